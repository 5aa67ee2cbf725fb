/*
 * Stored settings for the pause screen: the music and sound state, the language, the reader
 * dark/light mode, and a story's saved score by id and language.
 */
package com.t.book.features.reading.readingpause.domain

import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.model.Score
import com.t.book.core.model.model.reading.ReaderDarkLightMode

interface ReadingPausePrefsRepository {

    fun getMusicSoundState(): MusicSoundState

    /**
     * Returns null when no score is available for that story and language.
     */
    fun getCurrentScore(
        storyId: Int,
        bookLanguageName: String
    ): Score?

    fun updateMusicSoundState(): MusicSoundState

    fun getLanguage(): Language

    fun getReaderDarkLightMode(): ReaderDarkLightMode

    /**
     * Returns a ReaderDarkLightMode after updating it, so callers can apply the result without
     * reading it again.
     */
    fun updateReaderDarkLightMode(): ReaderDarkLightMode

}
