/*
 * Host services for the time screen: background saturation, click sound, icon resource and button
 * analytics logging.
 */
package com.t.book.features.time.domain

import com.t.book.core.presentation.model.analytics.Events

interface TimeActivityRepository {
    fun setBackgroundSaturation(value: Float)
    fun startClickSound()
    fun getTimeIcon(): Int
    fun logFirebaseButtonEvent(events: Events.Buttons)
}
