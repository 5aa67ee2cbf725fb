/*
 * Binds the palette picker's PalettePickerRouter interface to AdapterPalettePickerRouter, so
 * Dagger gives callers the adapter.
 */
package com.t.book.skrynia.glue.coloring.palettepicker.di

import com.t.book.features.coloring.palettepicker.router.PalettePickerRouter
import com.t.book.skrynia.glue.coloring.palettepicker.AdapterPalettePickerRouter

import dagger.Binds
import dagger.Module

@Module
interface PalettePickerRouterModule {

    /**
     * Dagger must be able to create AdapterPalettePickerRouter, or the component fails to build.
     */
    @Binds
    fun bindPalettePickerRouter(router: AdapterPalettePickerRouter): PalettePickerRouter

}
