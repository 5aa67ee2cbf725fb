/*
 * Implements the story feature's navigation interface by turning each call into a Destinations
 * value and handing it to the shared Router. Book selection, coloring, reading, collectibles,
 * progress and time go through router.newRoot. Pop-ups, tutorials, the paywall and the adult quiz
 * go through router.add. Callbacks given to the pop-up and quiz methods travel inside the
 * destination unchanged.
 */
package com.t.book.skrynia.glue.story.router

import com.t.book.core.model.tutorial.TutorialType
import com.t.book.core.presentation.navigation.Router
import com.t.book.features.story.router.StoryRouter
import com.t.book.skrynia.navigation.Destinations
import javax.inject.Inject

class AdapterStoryRouter @Inject constructor(private val router: Router) : StoryRouter {
    override fun navigateToStorySelection() {
        // Passes true as the only argument to bookSelection; what that flag means is defined by
        // Destinations.
        router.newRoot(Destinations.bookSelection(true))
    }

    override fun navigateToColoring(page: Int, storyId: Int, storyLanguageName: String) {
        router.newRoot(Destinations.coloring(page, storyId, storyLanguageName))
    }

    override fun navigateToReading(storyId: Int, storyLanguageName: String) {
        router.newRoot(Destinations.reading(storyId, storyLanguageName))
    }

    override fun navigateToReadingCollectibles(storyId: Int, storyLanguageName: String) {
        // The first parameter keeps its default value
        router.newRoot(Destinations.collectibles(storyId = storyId, bookLanguageName = storyLanguageName))
    }

    override fun navigateToReadingProgress(
        progress: Int,
        pagesTotal: Int,
        lastPage: Int,
        words: Int,
        wordsTotal: Int,
        storyId: Int,
        storyLanguageName: String
    ) {
        // The seven values are forwarded by position, so their order here must match the parameter
        // order of Destinations.progress; swapping two Int arguments would still compile.
        router.newRoot(
            Destinations.progress(
                progress, pagesTotal, lastPage, words, wordsTotal, storyId, storyLanguageName
            )
        )
    }

    override fun navigateToReadingTime(storyId: Int, storyLanguageName: String) {
        router.newRoot(Destinations.time(storyId, storyLanguageName))
    }

    override fun navigateToFavoritesListPopUp(
        onYesButtonClickEvent: () -> Unit,
        onNoButtonClickEvent: () -> Unit,
        type: Int
    ) {
        // Both lambdas are handed to the destination as they are; this router never invokes them
        // itself.
        router.add(Destinations.favoritesListPopUp(onYesButtonClickEvent, onNoButtonClickEvent, type))
    }

    override fun navigateToDownloadPopUp(type: Int, storyId: Int) {
        router.add(Destinations.downloadPopUp(type, storyId))
    }

    override fun navigateToReaderTutorial() {
        // The reader and colorer tutorials share one destination and differ only in the
        // TutorialType passed.
        router.add(Destinations.tutorial(TutorialType.STORY_READ))
    }

    override fun navigateToColorerTutorial() {
        router.add(Destinations.tutorial(TutorialType.STORY_COLOR))
    }

    override fun navigateToPaywall() {
        router.add(Destinations.paywall())
    }

    override fun navigateToAdultQuiz(onSuccessEvent: () -> Unit) {
        router.add(Destinations.adultQuiz(onSuccessEvent))
    }
}
