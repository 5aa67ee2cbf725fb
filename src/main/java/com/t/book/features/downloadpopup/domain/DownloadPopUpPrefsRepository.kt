/*
 * Queries the download pop-up makes about stored state: current language, adding a story to
 * favorites, and whether an item, story or coloring assets are downloaded for a token.
 */
package com.t.book.features.downloadpopup.domain

import com.t.book.core.model.model.Language

interface DownloadPopUpPrefsRepository {
    fun setStoryToFavoriteStoriesList(storyId: Int)
    fun getLanguage(): Language
    fun isItemDownloaded(storyId: Int, itemToken: String): Boolean
    fun isStoryDownloaded(storyId: Int, itemToken: String): Boolean
    fun isColoringAssetsDownloaded(storyId: Int, itemToken: String): Boolean
}
