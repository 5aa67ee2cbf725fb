/*
 * Associates a story id and language name with a single palette id.
 */
package com.t.book.core.model.model.coloring

data class SavedBasePalette(
    val storyId: Int,
    val languageName: String,
    val id: Int
)
