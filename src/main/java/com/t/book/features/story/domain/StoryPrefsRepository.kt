/*
 * Declares the preference reads and writes the story feature relies on. These cover favourites,
 * saved progress, coloring and reading scores, and tutorial flags. They also cover auto-read and
 * audio-read switches, language, music and sound state, and download checks keyed by story id and
 * item token.
 */
package com.t.book.features.story.domain

import com.t.book.core.model.model.ColoringScore
import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.model.Score
import com.t.book.core.model.model.StorySavedData
import com.t.book.core.model.model.reading.StoryPage

interface StoryPrefsRepository {

    fun isStoryInFavoriteStoriesList(storyId: Int): Boolean

    fun setStoryToFavoriteStoriesList(storyId: Int)

    fun removeStoryFromFavoriteStoriesList(storyId: Int)

    /**
     * The result is nullable, so callers must handle a story with no stored data.
     */
    fun getStorySavedData(storyId: Int): StorySavedData?

    fun setStorySavedData(storyId: Int, storySavedData: StorySavedData)

    fun getColoringScore(storyId: Int): Map<Int, ColoringScore>?


    fun getCurrentScore(storyId: Int, storyLanguageName: String): Score?

    fun isStoryReadTutorialShown(): Boolean

    fun getIsAutoRead(): Boolean
    fun setIsAutoRead(value: Boolean)
    fun prepareReadingScoreIfNeeded(
        storyId: Int,
        storyPages: List<StoryPage>,
        storyLanguageName: String
    )

    fun getLanguage(): Language

    /**
     * These three download checks take the same story id and item token pair. They are declared
     * separately for the whole story, a single item and the coloring assets.
     */
    fun isStoryDownloaded(storyId: Int, itemToken: String): Boolean
    fun isItemDownloaded(storyId: Int, itemToken: String): Boolean
    fun isColoringAssetsDownloaded(storyId: Int, itemToken: String): Boolean

    fun isStoryColorTutorialShown(): Boolean
    fun getMusicSoundState(): MusicSoundState
    fun getIsAudioReadEnabled(): Boolean

    fun setIsAudioReadEnabled(value: Boolean)
}
