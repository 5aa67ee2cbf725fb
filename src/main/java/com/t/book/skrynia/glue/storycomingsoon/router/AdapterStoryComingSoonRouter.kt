/*
 * Gives the coming soon feature a single navigation action, back, which delegates straight to the
 * shared Router's back.
 */
package com.t.book.skrynia.glue.storycomingsoon.router

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.storycomingsoon.router.StoryComingSoonRouter
import javax.inject.Inject

class AdapterStoryComingSoonRouter @Inject constructor(private val router: Router) : StoryComingSoonRouter {
    override fun back() {
        router.back()
    }
}
