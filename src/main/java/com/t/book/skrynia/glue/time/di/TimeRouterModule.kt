/*
 * Dagger module that makes AdapterTimeRouter the object supplied wherever TimeRouter is injected.
 */
package com.t.book.skrynia.glue.time.di

import com.t.book.features.time.router.TimeRouter
import com.t.book.skrynia.glue.time.AdapterTimeRouter
import dagger.Binds
import dagger.Module

@Module
interface TimeRouterModule {

    @Binds
    fun bindTimeRouter(router: AdapterTimeRouter): TimeRouter
}
