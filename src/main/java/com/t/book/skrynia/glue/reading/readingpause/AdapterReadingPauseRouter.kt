/*
 * Handles the reading-pause screen's navigation through the shared Router. Back pops to the
 * previous screen, and the book tutorial is opened from the legacy tutorial destination with type
 * BOOK.
 */
package com.t.book.skrynia.glue.reading.readingpause

import com.t.book.core.model.tutorial.TutorialLegacyType
import com.t.book.core.presentation.navigation.Router
import com.t.book.features.reading.readingpause.router.ReadingPauseRouter
import com.t.book.skrynia.navigation.Destinations
import javax.inject.Inject

class AdapterReadingPauseRouter @Inject constructor(
    private val router: Router,
): ReadingPauseRouter {
    override fun back() {
        router.back()
    }

    /**
     * Uses add rather than newRoot.
     */
    override fun navigateToBookTutorial() {
        router.add(Destinations.tutorialLegacy(TutorialLegacyType.BOOK))
    }
}
