/*
 * Dagger module binding AdapterTimePrefsRepository as the injected TimePrefsRepository, so the
 * time feature reads prefs without knowing the adapter.
 */
package com.t.book.skrynia.glue.time.di

import com.t.book.features.time.domain.TimePrefsRepository
import com.t.book.skrynia.glue.time.repositories.AdapterTimePrefsRepository
import dagger.Binds
import dagger.Module

@Module
interface TimePrefsModule {

    @Binds
    fun bindTimePrefsRepository(adapterTimePrefsRepository: AdapterTimePrefsRepository): TimePrefsRepository
}
