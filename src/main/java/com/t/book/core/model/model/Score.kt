package com.t.book.core.model.model

/**
 * Most fields are var, and data class equality and hashCode follow their current values.
 */
data class Score(
    val storyId: Int,
    val language: String,
    var words: Set<String>,
    var pages: Map<Int, Map<Int, Int>>,
    var collectibles: Set<String>,
    var newTime: Map<Int, Long>,
    var lastRun: Long
)
