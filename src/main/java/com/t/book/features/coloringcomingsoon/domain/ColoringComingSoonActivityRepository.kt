package com.t.book.features.coloringcomingsoon.domain

/**
 * Activity-side actions for the coming-soon screen: sound, background effect and dialogs.
 */
interface ColoringComingSoonActivityRepository {

    // region Sound
    fun startClickSound()
    // endregion Sound

    // region Effects
    fun setBackgroundSaturation(value: Float)
    // endregion Effects

    // region Dialogs
    fun showNotificationPermissionRationale()
    // endregion Dialogs

}
