/*
 * Side effects the coming-soon screen triggers: a click sound and the notification rationale.
 */
package com.t.book.features.storycomingsoon.domain

interface StoryComingSoonActivityRepository {

    fun startClickSound()

    fun showNotificationPermissionRationale()

}
