/*
 * Stores a list of int colors, keyed by story id and language name.
 */
package com.t.book.core.model.model.coloring

data class SavedAdditionalPalette(
    val storyId: Int,
    val languageName: String,
    val colors: List<Int>
)
