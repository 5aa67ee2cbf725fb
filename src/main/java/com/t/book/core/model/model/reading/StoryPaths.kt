/*
 * Immutable holder of three non-null Strings, with value-based equality and copy.
 */
package com.t.book.core.model.model.reading

data class StoryPaths(
    val w : String,
    val o : String,
    val d : String
)
