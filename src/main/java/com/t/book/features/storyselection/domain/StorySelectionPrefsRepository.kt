/*
 * Stored settings for story selection: last mode as a plain Int, favorite story ids, language,
 * downloaded items and the notification-permission flag.
 */
package com.t.book.features.storyselection.domain

import com.t.book.core.model.model.Language

interface StorySelectionPrefsRepository {

    fun getLastStorySelectionModeSelected(): Int
    fun setLastStorySelectionModeSelected(mode: Int)

    fun clearDownloadedItems()
    fun getFavoriteStoriesList(): List<Int>
    fun getLanguage(): Language
    fun isStoryInFavoriteStoriesList(storyId: Int): Boolean

    fun getIsNotificationPermissionShown(): Boolean
}
