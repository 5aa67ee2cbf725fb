/*
 * Navigation contract for the palette picker screen, with one back action.
 */
package com.t.book.features.coloring.palettepicker.router

interface PalettePickerRouter {

    fun back()

}
