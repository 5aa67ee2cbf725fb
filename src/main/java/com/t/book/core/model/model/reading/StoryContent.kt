/*
 * Bundles a story's pages, words and paths into one immutable value.
 */
package com.t.book.core.model.model.reading

data class StoryContent(
    val pages: List<StoryPage>,
    val words: List<StoryWord>,
    val paths: StoryPaths
)
