/*
 * Gives the paywall feature access to stored settings by delegating to EncryptedPrefsDataSource.
 * It writes the purchased subscription and reads the current language, with no caching or
 * conversion in between.
 */
package com.t.book.skrynia.glue.paywall.home.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.model.Subscription
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.paywall.domain.PaywallPrefsRepository
import javax.inject.Inject

class AdapterPaywallPrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource
) : PaywallPrefsRepository {
    override fun setSubscriptions(subscriptions: Subscription) {
        encryptedPrefsDataSource.setSubscription(subscriptions)
    }

    override fun getLanguage(): Language {
        return encryptedPrefsDataSource.language
    }
}
