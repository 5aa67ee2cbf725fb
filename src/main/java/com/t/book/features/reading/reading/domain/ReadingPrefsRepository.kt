/*
 * Persistence contract for the reader. It covers download checks per story item and progress
 * records keyed by story and book language: collectibles, tapped words, listened words per page
 * and dialog, and reading time per page. It also reads the user's settings for sound, language,
 * auto read, audio read, tutorial state and dark or light mode.
 */
package com.t.book.features.reading.reading.domain

import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.model.reading.ReaderDarkLightMode

interface ReadingPrefsRepository {

    fun isItemDownloaded(
        storyId: Int,
        itemToken: String
    ): Boolean

    /**
     * Returns a nullable Boolean, so callers must handle null as well as true and false.
     */
    fun isCollectiblesAlreadySaved(
        storyId: Int?,
        tag: String,
        bookLanguageName: String
    ): Boolean?

    fun saveSelectedCollectibles(
        storyId: Int?,
        tag: String,
        bookLanguageName: String
    )

    fun saveClickedWord(
        storyId: Int?,
        itemText: String,
        bookLanguageName: String
    )

    fun saveListenedWordsCount(
        storyId: Int?,
        page: Int,
        dialogIndex: Int,
        listenedWordsCount: Int,
        bookLanguageName: String
    )

    fun addScoreTime(
        storyId: Int,
        timeInMillis: Long,
        page: Int,
        bookLanguageName: String
    )

    fun getMusicSoundState(): MusicSoundState
    fun getLanguage(): Language
    fun getIsAutoRead(): Boolean
    fun getIsAudioReadEnabled(): Boolean
    fun getIsReaderTutorialShown(): Boolean

    fun getReaderDarkLightMode(): ReaderDarkLightMode
}
