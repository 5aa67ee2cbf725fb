/*
 * Lets the palette picker play a click sound without knowing how it is produced.
 */
package com.t.book.features.coloring.palettepicker.domain

interface PalettePickerActivityRepository {
    fun startClickSound()
}
