/*
 * Dagger module that makes AdapterProgressActivityRepository the implementation supplied wherever
 * the progress feature injects ProgressActivityRepository.
 */
package com.t.book.skrynia.glue.progress.di

import com.t.book.features.progress.domain.ProgressActivityRepository
import com.t.book.skrynia.glue.progress.repositories.AdapterProgressActivityRepository
import dagger.Binds
import dagger.Module

@Module
interface ProgressActivityModule {
  @Binds
  fun bindProgressActivityRepository(
    adapterProgressActivityRepository: AdapterProgressActivityRepository
  ): ProgressActivityRepository
}
