/*
 * Dagger binding that injects AdapterReadingRouter wherever the reading feature asks for
 * ReadingRouter.
 */
package com.t.book.skrynia.glue.reading.reading.di

import com.t.book.features.reading.reading.router.ReadingRouter
import com.t.book.skrynia.glue.reading.reading.AdapterReadingRouter
import dagger.Binds
import dagger.Module

@Module
interface ReaderRouterModule {
  @Binds
  fun bindReaderRouter(router: AdapterReadingRouter): ReadingRouter
}
