/*
 * Adapts the palette picker feature's router to the app's shared Router; its only action, back,
 * passes straight through to router.back().
 */
package com.t.book.skrynia.glue.coloring.palettepicker

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.coloring.palettepicker.router.PalettePickerRouter
import javax.inject.Inject

class AdapterPalettePickerRouter @Inject constructor(
    private val router: Router,
) : PalettePickerRouter {

    override fun back() {
        router.back()
    }
}
