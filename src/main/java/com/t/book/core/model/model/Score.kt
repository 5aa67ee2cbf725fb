/*
 * Records one story's progress for a language in mutable sets and maps; every collection field is
 * a var.
 */
package com.t.book.core.model.model

data class Score(
    val storyId: Int,
    val language: String,
    var words: MutableSet<String>,
    var pages: MutableMap<Int, MutableMap<Int, Int?>>,
    var collectibles: MutableSet<String>,
    var newTime: MutableMap<Int, Long>,
    var lastRun: Long
)
