/*
 * Describes a palette as ordered color strings with a localized name, and picks that name's text
 * for a given Language.
 */
package com.t.book.core.model.model.coloring

import com.t.book.core.model.model.Language

data class PaletteItem(
    val id: Int,
    val order: Int,
    val name: PaletteName,
    val colors: List<String>,
    val isPurchase: Boolean?
)

fun Language.translate(paletteName: PaletteName): String {
    /**
     * This when has no else branch, so adding a Language constant stops compilation until a
     * matching branch is added here.
     */
    return when (this) {
        Language.UK -> paletteName.uk
        Language.EN -> paletteName.en
        Language.PL -> paletteName.pl
    }
}
