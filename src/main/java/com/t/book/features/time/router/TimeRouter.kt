/*
 * Navigates to a reset-time prompt with yes and no callbacks, or to a story by its id.
 */
package com.t.book.features.time.router

interface TimeRouter {

    fun navigateToResetTime(
        onYesButtonClickEvent: () -> Unit,
        onNoButtonClickEvent: () -> Unit
    )


    fun navigateToStory(storyId: Int)

}
