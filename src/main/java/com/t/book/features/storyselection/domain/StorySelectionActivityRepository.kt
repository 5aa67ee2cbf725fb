/*
 * Activity-level services that story selection calls: click sound, permission rationale, store
 * page, background saturation and build flag.
 */
package com.t.book.features.storyselection.domain

interface StorySelectionActivityRepository {
    fun startClickSound()
    fun showNotificationPermissionRationale()
    fun getIsDebugBuild(): Boolean

    fun openAppPlayStoreByPackageName(packageName: String)

    fun setBackgroundSaturation(value: Float)
}
