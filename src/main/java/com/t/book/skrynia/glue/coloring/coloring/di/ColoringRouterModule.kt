/*
 * Dagger module that provides the adapter router for every injection of the coloring router
 * interface.
 */
package com.t.book.skrynia.glue.coloring.coloring.di

import com.t.book.features.coloring.coloring.router.ColoringRouter
import com.t.book.skrynia.glue.coloring.coloring.AdapterColoringRouter

import dagger.Binds
import dagger.Module

@Module
interface ColoringRouterModule {

    @Binds
    fun bindColoringRouter(router: AdapterColoringRouter): ColoringRouter
}
