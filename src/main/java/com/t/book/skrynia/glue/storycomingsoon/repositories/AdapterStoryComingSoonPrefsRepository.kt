/*
 * Exposes the coming soon feature's preferences by reading and writing through
 * EncryptedPrefsDataSource: the current language and a flag recording whether the notification
 * permission has been shown.
 */
package com.t.book.skrynia.glue.storycomingsoon.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.storycomingsoon.domain.StoryComingSoonPrefsRepository
import javax.inject.Inject

class AdapterStoryComingSoonPrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource
) : StoryComingSoonPrefsRepository {
    /**
     * A getter, so each read fetches the language from the data source again rather than caching
     * it.
     */
    override val language: Language get() = encryptedPrefsDataSource.language

    override fun setIsNotificationPermissionShown(isShown: Boolean) {
        encryptedPrefsDataSource.setIsNotificationPermissionShown(isShown)
    }

    override fun isNotificationPermissionShown(): Boolean = encryptedPrefsDataSource.getIsNotificationPermissionShown()
}
