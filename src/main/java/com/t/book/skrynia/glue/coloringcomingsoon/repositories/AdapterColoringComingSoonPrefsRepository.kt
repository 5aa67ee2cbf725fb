/*
 * Backs the coming-soon feature's prefs with EncryptedPrefsDataSource. It holds the current
 * language and a flag for whether the notification permission prompt has been shown, and it
 * forwards each call without caching.
 */
package com.t.book.skrynia.glue.coloringcomingsoon.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.coloringcomingsoon.domain.ColoringComingSoonPrefsRepository

import javax.inject.Inject

class AdapterColoringComingSoonPrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource,
) : ColoringComingSoonPrefsRepository {

    override fun getLanguage(): Language {
        return encryptedPrefsDataSource.language
    }

    /**
     * The flag is written straight through, so isNotificationPermissionShown reads it back from
     * the same data source.
     */
    override fun setIsNotificationPermissionShown(isShown: Boolean) {
        encryptedPrefsDataSource.setIsNotificationPermissionShown(
            isShown = isShown
        )
    }

    /**
     * Maps the interface's isNotificationPermissionShown onto the data source's
     * getIsNotificationPermissionShown getter.
     */
    override fun isNotificationPermissionShown(): Boolean {
        return encryptedPrefsDataSource.getIsNotificationPermissionShown()
    }

}
