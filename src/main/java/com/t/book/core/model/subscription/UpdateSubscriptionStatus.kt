/*
 * Callback that receives whether a subscription is currently active.
 */
package com.t.book.core.model.subscription

interface UpdateSubscriptionStatus {
    fun isSubscriptionActive(isActive: Boolean)
}
