package com.t.book.skrynia.glue.storyselection.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.storyselection.domain.StorySelectionPrefsRepository
import javax.inject.Inject

/**
 * Maps the feature's preference contract onto EncryptedPrefsDataSource. Each read and write is
 * forwarded with no caching, so values reflect the data source at call time.
 */
class AdapterStorySelectionPrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource
) : StorySelectionPrefsRepository {

    override fun getLanguage(): Language {
        return encryptedPrefsDataSource.language
    }

    override fun getIsNotificationPermissionShown(): Boolean {
        return encryptedPrefsDataSource.getIsNotificationPermissionShown()
    }

    /**
     * Only tells the data source to clear its downloaded-item records; this adapter touches no
     * files itself.
     */
    override fun clearDownloadedItems() {
        encryptedPrefsDataSource.clearDownloadedItems()
    }

    override fun isStoryInFavoriteStoriesList(storyId: Int): Boolean {
        return encryptedPrefsDataSource.isStoryInFavoriteStoriesList(storyId = storyId)
    }

    override fun getFavoriteStoriesList(): List<Int> {
        return encryptedPrefsDataSource.favoriteStoriesList
    }

    /**
     * The mode is a plain Int with no range check here, so whatever the setter below stored is
     * what comes back.
     */
    override fun getLastStorySelectionModeSelected(): Int {
        return encryptedPrefsDataSource.lastStorySelectionModeSelected
    }

    override fun setLastStorySelectionModeSelected(mode: Int) {
        encryptedPrefsDataSource.lastStorySelectionModeSelected = mode
    }

}
