/*
 * Declares the activity-level calls the main feature needs: background music, saturation and click
 * sound, the update dialog, and navigation to coloring page selection. It also covers the in and
 * out animations, app type and secondary package names, Firebase logging and the recycler
 * indicator.
 */
package com.t.book.features.main.domain.repositories

import com.t.book.core.model.AppType
import com.t.book.core.presentation.model.analytics.Events

interface MainActivityRepository {
    fun startBackgroundMusic()
    fun stopBackgroundMusic()
    fun setBackgroundSaturation(value: Float)
    fun startClickSound()
    fun startUpdateDialog()
    fun navigateToCustomColoringPageSelection()
    fun getSecondaryAppPackageList(): List<String>
    fun startActivityInAnimationIfNeeded()
    fun startActivityOutAnimationIfNeeded()
    fun getAppType(): AppType
    fun logFirebasePropertiesEvent(event: Events.AppProperties, eventValue: String)
    fun logFirebaseButtonEvent(event: Events.Buttons)
    /**
     * Takes all three start-up properties at once, as plain strings, not as enums.
     */
    fun logAllPropertiesOnStart(
        language: String,
        soundState: String,
        readingMode: String
    )
    fun hideRecyclerViewIndicatorIfNeeded()
}
