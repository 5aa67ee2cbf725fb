/*
 * Groups three string fields, m, p and l, into one value with data-class equality.
 */
package com.t.book.core.model.model.coloring.info

data class ColoringPaths(
    val m: String,
    val p: String,
    val l: String
)
