package com.t.book.skrynia.glue.reading.readingpause.repositorties

import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.model.Score
import com.t.book.core.model.model.reading.ReaderDarkLightMode
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.reading.readingpause.domain.ReadingPausePrefsRepository
import javax.inject.Inject

/**
 * Pass-through from ReadingPausePrefsRepository to EncryptedPrefsDataSource, adding no caching or
 * checks.
 */
class AdapterReadingPausePrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource
): ReadingPausePrefsRepository {
    override fun getLanguage(): Language {
        return encryptedPrefsDataSource.language
    }

    override fun getMusicSoundState(): MusicSoundState {
        return encryptedPrefsDataSource.musicSoundState
    }

    /**
     * Both update methods return whatever state EncryptedPrefsDataSource reports after the update.
     */
    override fun updateMusicSoundState(): MusicSoundState {
        return encryptedPrefsDataSource.updateMusicSoundState()
    }

    /**
     * bookLanguageName is passed unchanged as the second key, alongside storyId.
     */
    override fun getCurrentScore(storyId: Int, bookLanguageName: String): Score {
        return encryptedPrefsDataSource.getCurrentScore(storyId, bookLanguageName)
    }

    override fun getReaderDarkLightMode(): ReaderDarkLightMode {
        return encryptedPrefsDataSource.readerDarkLightMode
    }

    override fun updateReaderDarkLightMode(): ReaderDarkLightMode {
        return encryptedPrefsDataSource.updateReaderDarkLightMode()
    }
}
