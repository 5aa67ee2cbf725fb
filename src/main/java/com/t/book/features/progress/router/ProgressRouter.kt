/*
 * Navigation contract: open a story by id, or show a yes/no reset prompt with caller callbacks.
 */
package com.t.book.features.progress.router

interface ProgressRouter {
    fun navigateToStory(storyId: Int)

    fun navigateToResetProgress(
        onYesButtonClickEvent: () -> Unit,
        onNoButtonClickEvent: () -> Unit
    )
}
