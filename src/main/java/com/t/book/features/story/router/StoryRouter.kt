/*
 * Navigation contract for the story feature: each method opens one destination, most of them keyed
 * by a story id and a language name, while the adult quiz and the favorites popup take callback
 * lambdas.
 */
package com.t.book.features.story.router

interface StoryRouter {

    fun navigateToPaywall()

    fun navigateToReading(storyId: Int, storyLanguageName: String)

    fun navigateToStorySelection()

    fun navigateToAdultQuiz(onSuccessEvent: () -> Unit)

    fun navigateToFavoritesListPopUp(
        onYesButtonClickEvent: () -> Unit,
        onNoButtonClickEvent: () -> Unit,
        type: Int
    )

    fun navigateToReadingTime(storyId: Int, storyLanguageName: String)

    /**
     * Reading statistics are passed as separate parameters, and every one except the language name
     * is an Int, so argument order matters.
     */
    fun navigateToReadingProgress(
        progress: Int,
        pagesTotal: Int,
        lastPage: Int,
        words: Int,
        wordsTotal: Int,
        storyId: Int,
        storyLanguageName: String
    )

    fun navigateToDownloadPopUp(type: Int, storyId: Int)

    fun navigateToReadingCollectibles(storyId: Int, storyLanguageName: String)

    fun navigateToReaderTutorial()

    fun navigateToColorerTutorial()

    fun navigateToColoring(page: Int, storyId: Int, storyLanguageName: String)

}
