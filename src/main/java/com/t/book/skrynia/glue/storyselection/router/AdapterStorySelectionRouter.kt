/*
 * Implements the story-selection feature's navigation contract by turning each request into a
 * Destinations value handed to the injected Router. Story and main screens go through
 * router.newRoot, while notification permission, paywall and adult quiz destinations go through
 * router.add.
 */
package com.t.book.skrynia.glue.storyselection.router

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.storyselection.router.StorySelectionRouter
import com.t.book.skrynia.MainViewCommandProcessor
import com.t.book.skrynia.navigation.Destinations
import javax.inject.Inject

class AdapterStorySelectionRouter @Inject constructor(
    private val router: Router,
    private val mainViewCommandProcessor: MainViewCommandProcessor,
) : StorySelectionRouter {

    override fun navigateToStory(storyId: Int) {
        router.newRoot(Destinations.story(storyId))
    }

    override fun navigateToMain() {
        router.newRoot(Destinations.main())
    }

    override fun navigateToNotificationPermission() {
        router.add(Destinations.storyComingSoon())
    }

    override fun navigateToPaywall() {
        router.add(Destinations.paywall())
    }

    /**
     * The success callback is passed into the destination unchanged; this router never invokes it
     * itself.
     */
    override fun navigateToAdultQuiz(onSuccessEvent: () -> Unit) {
        router.add(Destinations.adultQuiz(onSuccessEvent))
    }
}
