/*
 * Declares our-products screen actions: two package names, button analytics, background
 * saturation, launching an app or its Play Store page, and a click sound.
 */
package com.t.book.features.ourproducts.domain

import com.t.book.core.presentation.model.analytics.Events

interface OurProductsActivityRepository {
    fun getFirstAppPackage(): String
    fun getSecondAppPackage(): String

    fun logFirebaseButtonEvent(events: Events.Buttons)
    fun setBackgroundSaturation(value: Float)
    fun openAppPlayStoreByPackageName(appPackageName: String)
    fun startAppByPackage(appPackageName: String)
    fun startClickSound()
}
