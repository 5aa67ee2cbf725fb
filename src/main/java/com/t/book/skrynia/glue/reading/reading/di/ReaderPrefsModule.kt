/*
 * Dagger binding that supplies AdapterReaderPrefsRepository wherever the reading feature injects
 * ReadingPrefsRepository.
 */
package com.t.book.skrynia.glue.reading.reading.di

import com.t.book.features.reading.reading.domain.ReadingPrefsRepository
import com.t.book.skrynia.glue.reading.reading.repositories.AdapterReaderPrefsRepository
import dagger.Binds
import dagger.Module

@Module
interface ReaderPrefsModule {
  @Binds
  fun bindReaderPrefsRepository(
    adapterReaderPrefsRepository: AdapterReaderPrefsRepository
  ): ReadingPrefsRepository
}
