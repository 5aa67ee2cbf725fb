/*
 * Dagger binding that supplies AdapterProgressPrefsRepository, which reads and writes encrypted
 * preferences, whenever ProgressPrefsRepository is injected.
 */
package com.t.book.skrynia.glue.progress.di

import com.t.book.features.progress.domain.ProgressPrefsRepository
import com.t.book.skrynia.glue.progress.repositories.AdapterProgressPrefsRepository
import dagger.Binds
import dagger.Module

@Module
interface ProgressPrefsModule {
  @Binds
  fun bindProgressPrefsRepository(
    adapterProgressPrefsRepository: AdapterProgressPrefsRepository
  ):
      ProgressPrefsRepository
}
