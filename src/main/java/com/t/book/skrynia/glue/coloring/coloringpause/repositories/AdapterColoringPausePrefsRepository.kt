package com.t.book.skrynia.glue.coloring.coloringpause.repositories

import com.t.book.core.model.model.ColoringScore
import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.coloring.coloringpause.domain.ColoringPausePrefsRepository
import javax.inject.Inject

/**
 * No caching here. Every call delegates straight to EncryptedPrefsDataSource.
 */
class AdapterColoringPausePrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource,
) : ColoringPausePrefsRepository {

    override fun getLanguage(): Language = encryptedPrefsDataSource.language
    override fun getMusicSoundState(): MusicSoundState = encryptedPrefsDataSource.musicSoundState
    /**
     * Despite the name update, this returns a MusicSoundState, taken as is from the data source.
     */
    override fun updateMusicSoundState(): MusicSoundState = encryptedPrefsDataSource.updateMusicSoundState()

    /**
     * storyId is passed through unchanged. The map and its Int keys come directly from the data
     * source.
     */
    override fun getColoringScore(storyId: Int): Map<Int, ColoringScore> {
        return encryptedPrefsDataSource.getColoringScore(storyId)
    }
}
