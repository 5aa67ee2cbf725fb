/*
 * Dagger module that supplies AdapterColoringPausePrefsRepository wherever
 * ColoringPausePrefsRepository is injected.
 */
package com.t.book.skrynia.glue.coloring.coloringpause.di

import com.t.book.features.coloring.coloringpause.domain.ColoringPausePrefsRepository
import com.t.book.skrynia.glue.coloring.coloringpause.repositories.AdapterColoringPausePrefsRepository
import dagger.Binds
import dagger.Module

@Module
interface ColoringPausePrefsModule {

    @Binds
    fun bindColoringPausePrefsRepository(
        adapterColoringPausePrefsRepository: AdapterColoringPausePrefsRepository
    ): ColoringPausePrefsRepository
}
