/*
 * Navigation from collectibles: open a story, or confirm a reset through yes and no callbacks.
 */
package com.t.book.features.collectibles.router

interface CollectiblesRouter {
    fun navigateToStory(storyId: Int)
    fun navigateToResetCollectibles(
        onYesButtonClickEvent: () -> Unit,
        onNoButtonClickEvent: () -> Unit
    )
}
