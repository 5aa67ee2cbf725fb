/*
 * Serves the story feature's stored settings and progress by forwarding each call to
 * EncryptedPrefsDataSource; values are not cached or transformed here. Reading scores are keyed by
 * story id and a language name, while saved data, coloring scores and favourites are keyed by
 * story id alone. Nullable results come straight from the data source.
 */
package com.t.book.skrynia.glue.story.repositories

import com.t.book.core.model.model.ColoringScore
import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.model.Score
import com.t.book.core.model.model.StorySavedData
import com.t.book.core.model.model.reading.StoryPage
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.story.domain.StoryPrefsRepository

import javax.inject.Inject

class AdapterStoryPrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource
) : StoryPrefsRepository {

    override fun getLanguage(): Language = encryptedPrefsDataSource.language

    /**
     * The data source's prepareScoreIfNeeded decides whether anything needs preparing; this method
     * makes no check of its own.
     */
    override fun prepareReadingScoreIfNeeded(storyId: Int, storyPages: List<StoryPage>, storyLanguageName: String) =
        encryptedPrefsDataSource.prepareScoreIfNeeded(storyId, storyPages, storyLanguageName)

    /**
     * The nullable Score is passed through from the data source unchanged for this id and language
     * name.
     */
    override fun getCurrentScore(storyId: Int, storyLanguageName: String): Score? =
        encryptedPrefsDataSource.getCurrentScore(storyId, storyLanguageName)

    override fun getIsAutoRead(): Boolean = encryptedPrefsDataSource.getIsAutoRead()

    override fun getIsAudioReadEnabled(): Boolean = encryptedPrefsDataSource.getIsAudioReadEnabled()

    override fun setIsAudioReadEnabled(value: Boolean) = encryptedPrefsDataSource.setIsAudioReadEnabled(value)

    override fun setIsAutoRead(value: Boolean) = encryptedPrefsDataSource.setIsAutoRead(value)

    /**
     * Returns the data source's map of Int keys to ColoringScore for the story, or null, exactly
     * as received.
     */
    override fun getColoringScore(storyId: Int): Map<Int, ColoringScore>? =
        encryptedPrefsDataSource.getColoringScore(storyId)

    /**
     * isStoryDownloaded, isColoringAssetsDownloaded and isItemDownloaded all call isItemDownloaded
     * with the same arguments, so only itemToken decides which item is checked.
     */
    override fun isStoryDownloaded(storyId: Int, itemToken: String) =
        encryptedPrefsDataSource.isItemDownloaded(storyId, itemToken)

    override fun isColoringAssetsDownloaded(storyId: Int, itemToken: String) =
        encryptedPrefsDataSource.isItemDownloaded(storyId, itemToken)

    /**
     * Stores StorySavedData under storyId; getStorySavedData reads it back by the same id.
     */
    override fun setStorySavedData(storyId: Int, storySavedData: StorySavedData) =
        encryptedPrefsDataSource.setStorySavedData(storyId, storySavedData)

    override fun getStorySavedData(storyId: Int): StorySavedData? =
        encryptedPrefsDataSource.getStorySavedData(storyId)

    override fun isItemDownloaded(storyId: Int, itemToken: String): Boolean =
        encryptedPrefsDataSource.isItemDownloaded(storyId, itemToken)

    /**
     * Adding, checking and removing favourites each forward storyId to the matching data-source
     * method.
     */
    override fun setStoryToFavoriteStoriesList(storyId: Int) =
        encryptedPrefsDataSource.setStoryToFavoriteStoriesList(storyId)

    override fun isStoryInFavoriteStoriesList(storyId: Int): Boolean =
        encryptedPrefsDataSource.isStoryInFavoriteStoriesList(storyId)

    override fun removeStoryFromFavoriteStoriesList(storyId: Int) =
        encryptedPrefsDataSource.removeStoryFromFavoriteStoriesList(storyId)

    /**
     * Reads the musicSoundState property rather than a getter method, as getLanguage does.
     */
    override fun getMusicSoundState(): MusicSoundState = encryptedPrefsDataSource.musicSoundState

    /**
     * The tutorial flags are read-only through this adapter, which has no setter for them.
     */
    override fun isStoryColorTutorialShown(): Boolean = encryptedPrefsDataSource.getIsStoryColorTutorialShown()

    override fun isStoryReadTutorialShown(): Boolean = encryptedPrefsDataSource.getIsStoryReadTutorialShown()

}
