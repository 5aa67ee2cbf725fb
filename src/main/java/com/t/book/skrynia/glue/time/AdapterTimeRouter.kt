/*
 * Implements the time feature's navigation contract over the shared Router: a story is opened with
 * newRoot, and a reset-time confirmation is added as an action pop-up destination.
 */
package com.t.book.skrynia.glue.time

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.actionpopup.presentation.ActionPopUpViewModel
import com.t.book.features.time.router.TimeRouter
import com.t.book.skrynia.navigation.Destinations
import javax.inject.Inject

class AdapterTimeRouter @Inject constructor(
    private val router: Router,
) : TimeRouter {

    override fun navigateToStory(storyId: Int) {
        router.newRoot(Destinations.story(storyId))
    }

    /**
     * Both callbacks go into the destination untouched, with the id of
     * ActionPopUpViewModel.Type.RESET_TIME as its third argument.
     */
    override fun navigateToResetTime(onYesButtonClickEvent: () -> Unit, onNoButtonClickEvent: () -> Unit) {
        router.add(
            Destinations.actionPopUp(
                onYesButtonClickEvent,
                onNoButtonClickEvent,
                ActionPopUpViewModel.Type.RESET_TIME.id
            )
        )
    }
}
