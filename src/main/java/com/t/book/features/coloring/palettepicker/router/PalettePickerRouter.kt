package com.t.book.features.coloring.palettepicker.router

/**
 * Navigation calls made from the palette picker screen.
 */
internal interface PalettePickerRouter {

    fun back()

}
