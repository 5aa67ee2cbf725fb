/*
 * Implements TutorialLegacyRouter by sending its only action, back, to the shared Router, with no
 * navigation state of its own.
 */
package com.t.book.skrynia.glue.tutoriallegacy

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.tutoriallegacy.router.TutorialLegacyRouter
import javax.inject.Inject

internal class AdapterTutorialLegacyRouter @Inject constructor(
    private val router: Router,
) : TutorialLegacyRouter {

    override fun back() {
        router.back()
    }
}
