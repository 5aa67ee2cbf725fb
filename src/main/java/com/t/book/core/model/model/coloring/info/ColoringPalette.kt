/*
 * Holds a palette's numeric id, a name map keyed by string, and its list of color strings.
 */
package com.t.book.core.model.model.coloring.info

data class ColoringPalette(
    val id: Int,
    val name: Map<String, String>,
    val colors: List<String>
)
