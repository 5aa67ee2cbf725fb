/*
 * Describes one coloring page with three strings, an integer pixel count and a page number.
 */
package com.t.book.core.model.model.coloring.info

data class ColoringPage(
    val preview: String,
    val line: String,
    val mask: String,
    val pixels: Int,
    val page: Int
)
