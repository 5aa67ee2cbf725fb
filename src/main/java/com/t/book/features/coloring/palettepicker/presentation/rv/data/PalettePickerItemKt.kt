package com.t.book.features.coloring.palettepicker.presentation.rv.data

import com.t.book.core.model.model.Language
import com.t.book.core.model.model.coloring.info.ColoringPalette

/**
 * Throws when name has no entry for this language.
 */
internal fun ColoringPalette.toPalettePickerItem(language: Language): PalettePickerItem {
    return PalettePickerItem(
        id = id,
        colors = colors,
        name = name[language.languageName]!!,
    )
}
