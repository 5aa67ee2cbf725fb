/*
 * Local storage for story content: free space, cover paths, saved metadata, and per-story and
 * per-language availability checks.
 */
package com.t.book.features.storyselection.domain

import com.t.book.core.model.model.StoriesMetadata

interface StorySelectionContentDownloaderRepository {
    fun getAvailableBytes(): Long
    fun getCoverPath(storyId: Int): String

    fun saveMetadata(storyResponse: StoriesMetadata)
    fun isBaseContentAvailable(storyId: Int): Boolean
    fun isLanguageContentAvailable(storyId: Int, bookLanguageName: String): Boolean

    /**
     * Reports completion through onEndEvent instead of a return value.
     */
    fun loadCover(storyId: Int, downloadToken: String, onEndEvent: () -> Unit)
}
