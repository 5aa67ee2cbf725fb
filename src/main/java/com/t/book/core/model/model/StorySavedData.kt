/*
 * Holds saved per-story choices: language name, coloring page, mode number, base palette and extra
 * colors.
 */
package com.t.book.core.model.model

data class StorySavedData(
    val selectedLanguageName: String,
    val selectedColoringPage: Int,
    val selectedMode: Int,
    val selectedBasePaletteId: Int?,
    val colorerAdditionalPaletteColors: List<Int?>?
)
