/*
 * Gives the coloring feature access to stored language, music state, tutorial flag, per-page
 * coloring scores and per-story saved data. Each member delegates directly to
 * EncryptedPrefsDataSource, so reads always reflect the current stored values and writes go
 * straight through.
 */
package com.t.book.skrynia.glue.coloring.coloring.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.model.StorySavedData
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.coloring.coloring.domain.ColoringPrefsRepository

import javax.inject.Inject

class AdapterColoringPrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource,
) : ColoringPrefsRepository {
    override fun getIsColorerTutorialShown(): Boolean {
        return encryptedPrefsDataSource.getIsColorerTutorialShown()
    }

    /**
     * Custom getters re-read the data source on every access instead of caching a value at
     * construction.
     */
    override val language: Language
        get() = encryptedPrefsDataSource.language

    override val musicSoundState: MusicSoundState
        get() = encryptedPrefsDataSource.musicSoundState

    /**
     * Progress and time updates are keyed by both story id and page, so each page keeps its own
     * entry.
     */
    override fun addColoringScoreProgress(storyId: Int, progress: Int, page: Int) {
        encryptedPrefsDataSource.addColoringScoreProgress(storyId, progress, page)
    }

    /**
     * Resets only the time for the given story and page; progress entries are left to the data
     * source.
     */
    override fun resetColoringScoreTime(storyId: Int, page: Int) {
        encryptedPrefsDataSource.resetColoringScoreTime(storyId, page)
    }

    override fun addColoringScoreTime(storyId: Int, timeInMillis: Long, page: Int) {
        encryptedPrefsDataSource.addColoringScoreTime(storyId, timeInMillis, page)
    }

    override fun setStorySavedData(storyId: Int, storySavedData: StorySavedData) {
        encryptedPrefsDataSource.setStorySavedData(storyId, storySavedData)
    }

    /**
     * Yields null when nothing was saved for the story, mirroring setStorySavedData's storyId key.
     */
    override fun getStorySavedData(storyId: Int): StorySavedData? {
        return encryptedPrefsDataSource.getStorySavedData(storyId)
    }

}
