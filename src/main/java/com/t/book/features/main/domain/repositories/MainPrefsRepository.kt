/*
 * Declares the preference values the main screen reads: music and sound state, language, user
 * existence, auto-read and audio-read flags, and day period.
 */
package com.t.book.features.main.domain.repositories

import com.t.book.core.model.model.DayPeriod
import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState

interface MainPrefsRepository {
    fun updateMusicSoundState(): MusicSoundState
    fun getMusicSoundState(): MusicSoundState
    fun getLanguage(): Language
    fun isUserExist(): Boolean
    fun getIsAutoRead(): Boolean
    fun getIsAudioReadEnabled(): Boolean
    fun getDayPeriod(): DayPeriod
}
