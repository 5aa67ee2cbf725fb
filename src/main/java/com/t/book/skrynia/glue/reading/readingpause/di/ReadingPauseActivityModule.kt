/*
 * Dagger module that binds ReadingPauseActivityRepository to
 * AdapterReadingPauseActivityRepository. Any class injecting the interface therefore receives the
 * adapter built through its @Inject constructor.
 */
package com.t.book.skrynia.glue.reading.readingpause.di

import com.t.book.features.reading.readingpause.domain.ReadingPauseActivityRepository
import com.t.book.skrynia.glue.reading.readingpause.repositorties.AdapterReadingPauseActivityRepository
import dagger.Binds
import dagger.Module

@Module
interface ReadingPauseActivityModule {

    @Binds
    fun bindReadingPauseActivityRepository(
        adapterReadingPauseActivityRepository: AdapterReadingPauseActivityRepository
    ): ReadingPauseActivityRepository
}
