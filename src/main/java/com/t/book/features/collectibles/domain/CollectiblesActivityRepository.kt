/*
 * Activity-level commands for collectibles: button event logging, the click sound and background
 * saturation.
 */
package com.t.book.features.collectibles.domain

import com.t.book.core.presentation.model.analytics.Events

interface CollectiblesActivityRepository {
    fun logFirebaseButtonEvent(events: Events.Buttons)
    fun startClickSound()
    fun setBackgroundSaturation(value: Float)
}
