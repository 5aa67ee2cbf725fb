/*
 * Dagger module that gives the coloring pause feature the app-side adapter wherever it asks for
 * ColoringPauseActivityRepository.
 */
package com.t.book.skrynia.glue.coloring.coloringpause.di

import com.t.book.features.coloring.coloringpause.domain.ColoringPauseActivityRepository
import com.t.book.skrynia.glue.coloring.coloringpause.repositories.AdapterColoringPauseActivityRepository
import dagger.Binds
import dagger.Module

@Module
interface ColoringPauseActivityModule {

    @Binds
    fun bindColoringPauseActivityRepository(
        adapterColoringPauseActivityRepository: AdapterColoringPauseActivityRepository
    ): ColoringPauseActivityRepository
}
