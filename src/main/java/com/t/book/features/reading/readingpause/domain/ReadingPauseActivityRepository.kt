/*
 * Activity-side commands for the reading pause screen: click sound, background music, closing the
 * dialog, button and property logging, and the pause icon resource.
 */
package com.t.book.features.reading.readingpause.domain

import com.t.book.core.presentation.model.analytics.Events

interface ReadingPauseActivityRepository {

    fun startClickSound()
    fun stopBackgroundMusic()
    fun startBackgroundMusic()
    fun onPauseDialogClose()
    fun logFirebaseButtonEvent(events: Events.Buttons)
    fun logFirebasePropertiesEvent(events: Events.AppProperties, eventValue: String)
    fun getPauseIcon(): Int
}
