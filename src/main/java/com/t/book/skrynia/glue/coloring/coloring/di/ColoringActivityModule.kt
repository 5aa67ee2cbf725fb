/*
 * Dagger module that binds the coloring activity repository interface to the adapter that forwards
 * calls to MainActivity.
 */
package com.t.book.skrynia.glue.coloring.coloring.di

import com.t.book.features.coloring.coloring.domain.ColoringActivityRepository
import com.t.book.skrynia.glue.coloring.coloring.repositories.AdapterColoringActivityRepository

import dagger.Binds
import dagger.Module

@Module
interface ColoringActivityModule {

    @Binds
    fun bindColoringActivityRepository(adapterColoringActivityRepository: AdapterColoringActivityRepository): ColoringActivityRepository
}
