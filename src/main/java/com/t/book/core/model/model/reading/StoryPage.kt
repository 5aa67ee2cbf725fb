/*
 * Pairs an Int page number with its list of StoryDialog values.
 */
package com.t.book.core.model.model.reading

data class StoryPage(
    val dialogs : List<StoryDialog>,
    val page : Int
)
