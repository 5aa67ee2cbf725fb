package com.t.book.features.storyselection.domain

import com.t.book.core.model.model.Language

/**
 * Only lastStorySelectionModeSelected is writable here; favorites and language are read-only.
 */
interface StorySelectionPrefsRepository {

    var lastStorySelectionModeSelected: Int

    fun clearDownloadedItems()
    val favoriteStoriesList: List<Int>
    val language: Language
    fun isStoryInFavoriteStoriesList(storyId: Int): Boolean

    fun getIsNotificationPermissionShown(): Boolean
}
