/*
 * Dagger module that binds the coloring prefs repository interface to its encrypted preferences
 * adapter.
 */
package com.t.book.skrynia.glue.coloring.coloring.di

import com.t.book.features.coloring.coloring.domain.ColoringPrefsRepository
import com.t.book.skrynia.glue.coloring.coloring.repositories.AdapterColoringPrefsRepository

import dagger.Binds
import dagger.Module

@Module
interface ColoringPrefsModule {

    @Binds
    fun bindColoringPrefsRepository(adapterColoringPrefsRepository: AdapterColoringPrefsRepository): ColoringPrefsRepository
}
