/*
 * Dagger module that binds ReadingPausePrefsRepository to AdapterReadingPausePrefsRepository, so
 * the pause screen's settings come from the encrypted prefs data source.
 */
package com.t.book.skrynia.glue.reading.readingpause.di

import com.t.book.features.reading.readingpause.domain.ReadingPausePrefsRepository
import com.t.book.skrynia.glue.reading.readingpause.repositorties.AdapterReadingPausePrefsRepository
import dagger.Binds
import dagger.Module

@Module
interface ReadingPausePrefsModule {

    @Binds
    fun bindReadingPausePrefsRepository(
        adapterReadingPausePrefsRepository: AdapterReadingPausePrefsRepository
    ): ReadingPausePrefsRepository
}
