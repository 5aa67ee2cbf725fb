/*
 * Turns collectibles navigation into Router calls: a chosen story becomes the new root, while the
 * reset confirmation is added as an action pop-up on top.
 */
package com.t.book.skrynia.glue.collectibles

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.actionpopup.presentation.ActionPopUpViewModel
import com.t.book.features.collectibles.router.CollectiblesRouter
import com.t.book.skrynia.navigation.Destinations
import javax.inject.Inject

class AdapterCollectiblesRouter @Inject constructor(
    private val router: Router,
) : CollectiblesRouter {

    override fun navigateToStory(storyId: Int) {

        router.newRoot(Destinations.story(storyId))
    }

    override fun navigateToResetCollectibles(
        onYesButtonClickEvent: () -> Unit,
        onNoButtonClickEvent: () -> Unit,
    ) {

        // Passes both callbacks plus the RESET_COLLECTIBLES type id, so the shared pop-up knows
        // which question it shows.
        router.add(Destinations.actionPopUp(
            onYesButtonClickEvent,
            onNoButtonClickEvent,
            ActionPopUpViewModel.Type.RESET_COLLECTIBLES.id,
        ))
    }
}
