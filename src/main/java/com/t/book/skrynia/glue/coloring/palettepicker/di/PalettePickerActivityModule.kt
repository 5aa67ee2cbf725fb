/*
 * Tells Dagger to supply AdapterPalettePickerActivityRepository wherever the palette picker
 * feature injects PalettePickerActivityRepository.
 */
package com.t.book.skrynia.glue.coloring.palettepicker.di

import com.t.book.features.coloring.palettepicker.domain.PalettePickerActivityRepository
import com.t.book.skrynia.glue.coloring.palettepicker.repositories.AdapterPalettePickerActivityRepository

import dagger.Binds
import dagger.Module

@Module
interface PalettePickerActivityModule {

    @Binds
    fun bindPalettePickerActivityRepository(adapterPalettePickerActivityRepository: AdapterPalettePickerActivityRepository): PalettePickerActivityRepository

}
