/*
 * Dagger module that maps the feature's ColoringPauseRouter interface to the app's
 * AdapterColoringPauseRouter, which Dagger builds through its @Inject constructor.
 */
package com.t.book.skrynia.glue.coloring.coloringpause.di

import com.t.book.features.coloring.coloringpause.router.ColoringPauseRouter
import com.t.book.skrynia.glue.coloring.coloringpause.AdapterColoringPauseRouter
import dagger.Binds
import dagger.Module

@Module
interface ColoringPauseRouterModule {

    @Binds
    fun bindColoringPauseRouter(
        router: AdapterColoringPauseRouter
    ): ColoringPauseRouter
}
