/*
 * Exposes one call the tutorial screen uses to play a click sound.
 */
package com.t.book.features.tutoriallegacy.domain

interface TutorialLegacyActivityRepository {

    fun startClickSound()

}
