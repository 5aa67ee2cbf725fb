/*
 * Implements the tutorial feature's back navigation by delegating straight to the shared Router.
 */
package com.t.book.skrynia.glue.tutorial

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.tutorial.router.TutorialRouter
import javax.inject.Inject

class AdapterTutorialRouter @Inject constructor(
    private val router: Router
) : TutorialRouter {

    override fun back() {
        router.back()
    }
}
