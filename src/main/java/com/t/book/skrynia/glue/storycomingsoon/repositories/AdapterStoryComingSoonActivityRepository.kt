/*
 * Relays the coming soon screen's click sound and notification permission rationale requests to
 * the main view. Neither method acts directly: each wraps a same-named call in a lambda passed to
 * MainViewCommandProcessor.enqueue.
 */
package com.t.book.skrynia.glue.storycomingsoon.repositories

import com.t.book.features.storycomingsoon.domain.StoryComingSoonActivityRepository
import com.t.book.skrynia.MainViewCommandProcessor
import javax.inject.Inject

class AdapterStoryComingSoonActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor
) : StoryComingSoonActivityRepository {
    override fun startClickSound() {
        mainViewCommandProcessor.enqueue {
            startClickSound()
        }
    }

    override fun showNotificationPermissionRationale() {
        mainViewCommandProcessor.enqueue {
            showNotificationPermissionRationale()
        }
    }
}
