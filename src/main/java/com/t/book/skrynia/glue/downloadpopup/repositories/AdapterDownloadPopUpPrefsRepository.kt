/*
 * Answers the download pop-up's preference queries from EncryptedPrefsDataSource, with each method
 * a single delegation.
 */
package com.t.book.skrynia.glue.downloadpopup.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.downloadpopup.domain.DownloadPopUpPrefsRepository
import javax.inject.Inject

class AdapterDownloadPopUpPrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource
) : DownloadPopUpPrefsRepository {

    /**
     * The story, coloring-asset and item checks all call isItemDownloaded with the same arguments,
     * so only the itemToken passed in tells them apart.
     */
    override fun isStoryDownloaded(storyId: Int, itemToken: String) =
        encryptedPrefsDataSource.isItemDownloaded(storyId, itemToken)

    override fun setStoryToFavoriteStoriesList(storyId: Int) =
        encryptedPrefsDataSource.setStoryToFavoriteStoriesList(storyId)

    /**
     * Reads the language property on each call instead of caching it.
     */
    override fun getLanguage(): Language = encryptedPrefsDataSource.language

    override fun isColoringAssetsDownloaded(storyId: Int, itemToken: String) =
        encryptedPrefsDataSource.isItemDownloaded(storyId, itemToken)

    override fun isItemDownloaded(storyId: Int, itemToken: String) =
        encryptedPrefsDataSource.isItemDownloaded(storyId, itemToken)
}
