/*
 * Side effects of the coloring screen: background music, background saturation, click sound and
 * logging button taps to analytics.
 */
package com.t.book.features.coloring.coloring.domain

import com.t.book.core.presentation.model.analytics.Events

interface ColoringActivityRepository {

    fun startBackgroundMusic()

    fun setBackgroundSaturation(value: Float)

    fun logFirebaseButtonEvent(events: Events.Buttons)

    fun startClickSound()
}
