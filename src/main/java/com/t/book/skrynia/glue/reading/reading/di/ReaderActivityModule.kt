/*
 * Dagger module that binds AdapterReaderActivityRepository as the ReadingActivityRepository
 * injected into the reading feature.
 */
package com.t.book.skrynia.glue.reading.reading.di

import com.t.book.features.reading.reading.domain.ReadingActivityRepository
import com.t.book.skrynia.glue.reading.reading.repositories.AdapterReaderActivityRepository
import dagger.Binds
import dagger.Module

@Module
interface ReaderActivityModule {
  @Binds
  fun bindReaderActivityRepository(
    adapterReaderActivityRepository: AdapterReaderActivityRepository
  ): ReadingActivityRepository
}
