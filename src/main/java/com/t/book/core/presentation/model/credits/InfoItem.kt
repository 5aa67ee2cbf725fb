/*
 * Data class holding a font size, a title, and optional lists of names and description lines.
 */
package com.t.book.core.presentation.model.credits

data class InfoItem(
    val fontSize: Int,
    val title: String,
    val names: List<String>?,
    val description: List<String>?
)
