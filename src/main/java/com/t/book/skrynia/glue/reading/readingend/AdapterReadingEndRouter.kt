/*
 * Maps the reading-end screen's navigation onto the shared Router. Opening the story menu calls
 * newRoot with that story's destination, while repeating the story calls back to return to the
 * previous screen.
 */
package com.t.book.skrynia.glue.reading.readingend

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.reading.readingend.router.ReadingEndRouter
import com.t.book.skrynia.navigation.Destinations
import javax.inject.Inject

class AdapterReadingEndRouter @Inject constructor(
    private val router: Router,
): ReadingEndRouter {

    override fun navigateToStoryMenu(storyId: Int) {
        router.newRoot(Destinations.story(storyId))
    }

    override fun navigateToStoryRepeat() {
        router.back()
    }
}
