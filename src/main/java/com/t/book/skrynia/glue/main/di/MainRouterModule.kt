/*
 * Dagger module that binds AdapterMainRouter as the MainRouter implementation used wherever the
 * router is injected.
 */
package com.t.book.skrynia.glue.main.di

import com.t.book.features.main.router.MainRouter
import com.t.book.skrynia.glue.main.router.AdapterMainRouter
import dagger.Binds
import dagger.Module

@Module
interface MainRouterModule {

    @Binds
    fun bindMainRouter(router: AdapterMainRouter): MainRouter
}
