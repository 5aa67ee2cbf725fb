/*
 * Persists what the paywall reads and writes: the current language and the subscription state.
 */
package com.t.book.features.paywall.domain

import com.t.book.core.model.model.Language
import com.t.book.core.model.model.Subscription

interface PaywallPrefsRepository {
    fun getLanguage(): Language
    fun setSubscriptions(subscriptions: Subscription)
}
