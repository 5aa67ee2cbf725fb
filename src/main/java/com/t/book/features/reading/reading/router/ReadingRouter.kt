/*
 * Navigation contract for the reader: story, page picker, pause summary with page, word and
 * collectible stats, book end and tutorial; all but the tutorial take the story id.
 */
package com.t.book.features.reading.reading.router

interface ReadingRouter {
    fun navigateToStory(storyId: Int)

    fun navigateToPageSelection(
        storyId: Int,
        currentPage: Int,
        bookLanguageName: String
    )

    fun navigateToPause(
        page: Int,
        pageCount: Int,
        uniqueWords: Set<String>,
        collectiblesCount: Int,
        storyId: Int,
        bookLanguageName: String
    )

    fun navigateToBookEnd(
        storyId: Int,
        bookLanguageName: String
    )

    fun navigateToBookTutorial()
}
