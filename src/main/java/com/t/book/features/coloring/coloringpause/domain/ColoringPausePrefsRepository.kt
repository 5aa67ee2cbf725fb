/*
 * Declares the stored settings the pause screen reads: music and sound state, language, and a
 * per-story score map keyed by Int that may be null.
 */
package com.t.book.features.coloring.coloringpause.domain

import com.t.book.core.model.model.ColoringScore
import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState

interface ColoringPausePrefsRepository {

    fun getMusicSoundState(): MusicSoundState

    fun getLanguage(): Language

    fun getColoringScore(storyId: Int): Map<Int, ColoringScore>?

    fun updateMusicSoundState(): MusicSoundState
}
