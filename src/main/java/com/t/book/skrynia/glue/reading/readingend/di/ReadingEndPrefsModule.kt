/*
 * Dagger module that binds ReadingEndPrefsRepository to AdapterReadingEndPrefsRepository, so
 * reading-end code gets preference reads backed by the encrypted prefs data source.
 */
package com.t.book.skrynia.glue.reading.readingend.di

import com.t.book.features.reading.readingend.domain.ReadingEndPrefsRepository
import com.t.book.skrynia.glue.reading.readingend.repositories.AdapterReadingEndPrefsRepository
import dagger.Binds
import dagger.Module

@Module
interface ReadingEndPrefsModule {

    @Binds
    fun bindReadingEndPrefsRepository(
        adapterReadingEndPrefsRepository: AdapterReadingEndPrefsRepository
    ): ReadingEndPrefsRepository
}
