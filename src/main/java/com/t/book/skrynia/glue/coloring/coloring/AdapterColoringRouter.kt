/*
 * Translates coloring feature navigation requests into app destinations on the shared Router. Most
 * methods push a destination with add, while returning to the story replaces the root with
 * newRoot.
 */
package com.t.book.skrynia.glue.coloring.coloring

import com.t.book.core.model.tutorial.TutorialLegacyType
import com.t.book.core.presentation.navigation.Router
import com.t.book.features.coloring.coloring.router.ColoringRouter
import com.t.book.skrynia.navigation.Destinations

import javax.inject.Inject

class AdapterColoringRouter @Inject constructor(
    private val router: Router
) : ColoringRouter {

    override fun navigateToColoringTutorial() {
        router.add(Destinations.tutorialLegacy(TutorialLegacyType.COLORING))
    }

    override fun navigateToPalettePicker(storyId: Int, paletteId: Int) {
        router.add(Destinations.palettePicker(storyId, paletteId))
    }

    /**
     * Destinations.coloringPause takes page first and storyId second, the reverse of this method's
     * parameter order.
     */
    override fun navigateToColoringPause(storyId: Int, page: Int) {
        router.add(Destinations.coloringPause(page, storyId))
    }

    /**
     * Uses newRoot instead of add, unlike the other navigation methods here.
     */
    override fun navigateToStory(storyId: Int) {
        router.newRoot(Destinations.story(storyId))
    }
}
