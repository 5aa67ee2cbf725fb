/*
 * Tells Dagger to supply AdapterPalettePickerPrefsRepository, which is backed by the encrypted
 * prefs data source, wherever PalettePickerPrefsRepository is injected.
 */
package com.t.book.skrynia.glue.coloring.palettepicker.di

import com.t.book.features.coloring.palettepicker.domain.PalettePickerPrefsRepository
import com.t.book.skrynia.glue.coloring.palettepicker.repositories.AdapterPalettePickerPrefsRepository

import dagger.Binds
import dagger.Module

@Module
interface PalettePickerPrefsModule {

    /**
     * Dagger builds the parameter type, and consumers inject the return type.
     */
    @Binds
    fun bindPalettePickerPrefsRepository(adapterPalettePickerPrefsRepository: AdapterPalettePickerPrefsRepository): PalettePickerPrefsRepository

}
