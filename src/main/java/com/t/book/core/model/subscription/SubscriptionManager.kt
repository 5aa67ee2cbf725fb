/*
 * Declares reading subscription state, setting or clearing a status listener, and preparing
 * billing for a device id.
 */
package com.t.book.core.model.subscription

interface SubscriptionManager {
    fun getIsSubscribed(): Boolean
    fun prepareUpdateSubscriptionStatusListener(updateSubscriptionStatus: UpdateSubscriptionStatus?)
    fun removeUpdateSubscriptionStatusListener()
    fun prepareBillingClient(deviceId: String)
}
