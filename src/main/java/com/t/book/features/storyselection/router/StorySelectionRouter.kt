/*
 * Navigation targets for story selection; the adult quiz call also carries a success callback.
 */
package com.t.book.features.storyselection.router

interface StorySelectionRouter {
    fun navigateToPaywall()
    fun navigateToAdultQuiz(onSuccessEvent: () -> Unit)
    fun navigateToNotificationPermission()
    fun navigateToStory(storyId: Int)
    fun navigateToMain()
}
