/*
 * Holds a coloring result as a Long time and an Int progress.
 */
package com.t.book.core.model.model

data class ColoringScore(
    val time: Long,
    val progress: Int
)
