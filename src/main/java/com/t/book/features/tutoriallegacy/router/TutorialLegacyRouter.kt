/*
 * Declares the only navigation action the legacy tutorial screen can request: going back.
 */
package com.t.book.features.tutoriallegacy.router

interface TutorialLegacyRouter {

    fun back()
}
