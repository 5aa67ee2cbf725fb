/*
 * Declares the host actions the paywall calls: opening the legal pages, playing the click sound,
 * refreshing views after a purchase, logging button events, and reading the subscription prefix
 * and app type.
 */
package com.t.book.features.paywall.domain

import com.t.book.core.model.AppType
import com.t.book.core.presentation.model.analytics.Events

interface PaywallActivityRepository {
    fun openPrivacyPolicy()
    fun openTermsOfUse()
    fun startClickSound()
    fun updateViewsOnSuccessfulPurchase()
    fun getSubscriptionPrefix(): String
    fun logFirebaseButtonEvent(events: Events.Buttons)
    fun logFirebaseButtonEvent(events: Events.Buttons, value: String)
    fun getAppType(): AppType
}
