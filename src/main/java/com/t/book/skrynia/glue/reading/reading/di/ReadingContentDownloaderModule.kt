/*
 * Dagger module that makes AdapterReadingContentDownloaderRepository the
 * ReadingContentDownloaderRepository used by the reading feature to fetch assets.
 */
package com.t.book.skrynia.glue.reading.reading.di

import com.t.book.features.reading.reading.domain.ReadingContentDownloaderRepository
import com.t.book.skrynia.glue.reading.reading.repositories.AdapterReadingContentDownloaderRepository
import dagger.Binds
import dagger.Module

@Module
interface ReadingContentDownloaderModule {
  @Binds
  fun bindReadingContentDownloaderRepository(
    adapterReadingContentDownloaderRepository: AdapterReadingContentDownloaderRepository
  ): ReadingContentDownloaderRepository
}
