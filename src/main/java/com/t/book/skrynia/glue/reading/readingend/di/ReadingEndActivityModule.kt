/*
 * Dagger module that binds the ReadingEndActivityRepository interface to
 * AdapterReadingEndActivityRepository, so any injection of the interface receives the adapter
 * built through its @Inject constructor.
 */
package com.t.book.skrynia.glue.reading.readingend.di

import com.t.book.features.reading.readingend.domain.ReadingEndActivityRepository
import com.t.book.skrynia.glue.reading.readingend.repositories.AdapterReadingEndActivityRepository
import dagger.Binds
import dagger.Module

@Module
interface ReadingEndActivityModule {

    @Binds
    fun bindReadingEndActivityRepository(
        adapterReadingEndActivityRepository: AdapterReadingEndActivityRepository
    ): ReadingEndActivityRepository
}
