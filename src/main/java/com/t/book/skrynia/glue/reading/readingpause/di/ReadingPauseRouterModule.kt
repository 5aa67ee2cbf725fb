/*
 * Dagger module that binds ReadingPauseRouter to AdapterReadingPauseRouter, so injecting the
 * feature's router interface yields the app's adapter.
 */
package com.t.book.skrynia.glue.reading.readingpause.di

import com.t.book.features.reading.readingpause.router.ReadingPauseRouter
import com.t.book.skrynia.glue.reading.readingpause.AdapterReadingPauseRouter
import dagger.Binds
import dagger.Module

@Module
interface ReadingPauseRouterModule {

    @Binds
    fun bindReadingPauseRouter(router: AdapterReadingPauseRouter): ReadingPauseRouter
}
