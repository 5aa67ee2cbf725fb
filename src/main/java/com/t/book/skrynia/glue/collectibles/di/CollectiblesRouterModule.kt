/*
 * Dagger module that supplies the app's adapter router wherever the collectibles router interface
 * is injected.
 */
package com.t.book.skrynia.glue.collectibles.di

import com.t.book.features.collectibles.router.CollectiblesRouter
import com.t.book.skrynia.glue.collectibles.AdapterCollectiblesRouter

import dagger.Binds
import dagger.Module

@Module
interface CollectiblesRouterModule {

    @Binds
    fun bindCollectiblesRouter(router: AdapterCollectiblesRouter): CollectiblesRouter
}
