/*
 * Declares the sound, music, dialog-close and analytics-logging actions the coloring pause screen
 * uses, plus its pause icon as an integer.
 */
package com.t.book.features.coloring.coloringpause.domain

import com.t.book.core.presentation.model.analytics.Events

interface ColoringPauseActivityRepository {

    val pauseIcon: Int

    fun onPauseDialogClose()

    fun startClickSound()

    fun startBackgroundMusic()

    fun stopBackgroundMusic()

    fun logFirebaseButtonEvent(events: Events.Buttons)

    fun logFirebasePropertiesEvent(events: Events.AppProperties, eventValue: String)
}
