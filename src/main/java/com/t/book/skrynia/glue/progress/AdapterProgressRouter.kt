/*
 * Maps progress-screen navigation to app destinations. Resetting progress adds an action pop-up
 * built from Destinations, and opening a story goes through Router.newRoot.
 */
package com.t.book.skrynia.glue.progress

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.actionpopup.presentation.ActionPopUpViewModel
import com.t.book.features.progress.router.ProgressRouter
import com.t.book.skrynia.navigation.Destinations
import javax.inject.Inject

class AdapterProgressRouter @Inject constructor(
    private val router: Router
) : ProgressRouter {
    override fun navigateToResetProgress(
        onYesButtonClickEvent: () -> Unit,
        onNoButtonClickEvent: () -> Unit
    ) {
        // This uses add, unlike navigateToStory. Both callbacks pass through unchanged, and
        // RESET_PROGRESS.id tells the pop-up which variant to show.
        router.add(
            Destinations.actionPopUp(
                onYesButtonClickEvent, onNoButtonClickEvent, ActionPopUpViewModel.Type.RESET_PROGRESS.id
            )
        )
    }

    /**
     * The story becomes the new root.
     */
    override fun navigateToStory(storyId: Int) {
        router.newRoot(Destinations.story(storyId))
    }
}
