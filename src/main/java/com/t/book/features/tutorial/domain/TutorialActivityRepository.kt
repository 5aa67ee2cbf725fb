/*
 * Exposes a single tutorial-screen action: starting the click sound.
 */
package com.t.book.features.tutorial.domain

interface TutorialActivityRepository {

    fun startClickSound()
}
