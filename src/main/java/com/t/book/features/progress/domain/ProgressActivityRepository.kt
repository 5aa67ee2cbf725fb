/*
 * Activity-level actions for the progress screen: button analytics, click sound, background
 * saturation and the progress icon.
 */
package com.t.book.features.progress.domain

import com.t.book.core.presentation.model.analytics.Events

interface ProgressActivityRepository {
    fun logFirebaseButtonEvent(events: Events.Buttons)
    fun startClickSound()
    fun setBackgroundSaturation(value: Float)
    fun getProgressIcon(): Int
}
