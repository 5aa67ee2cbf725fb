/*
 * Adapts the coloring pause feature's ColoringPauseRouter to the app's shared Router. back() is
 * passed straight through, and the tutorial request builds the legacy tutorial destination for the
 * COLORING type.
 */
package com.t.book.skrynia.glue.coloring.coloringpause

import com.t.book.core.model.tutorial.TutorialLegacyType
import com.t.book.core.presentation.navigation.Router
import com.t.book.features.coloring.coloringpause.router.ColoringPauseRouter
import com.t.book.skrynia.navigation.Destinations
import javax.inject.Inject

class AdapterColoringPauseRouter @Inject constructor(
    private val router: Router,
) : ColoringPauseRouter {

    override fun back() {
        router.back()
    }

    override fun navigateToColoringTutorial() {
        router.add(Destinations.tutorialLegacy(TutorialLegacyType.COLORING))
    }
}
