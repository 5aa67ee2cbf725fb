/*
 * Answers MainPrefsRepository by forwarding each call to EncryptedPrefsDataSource. It adds no
 * caching and no logic, except for the user-existence check.
 */
package com.t.book.skrynia.glue.main.repositories

import com.t.book.core.model.model.DayPeriod
import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.main.domain.repositories.MainPrefsRepository
import javax.inject.Inject

class AdapterMainPrefsRepository @Inject constructor(
        private val encryptedPrefsDataSource: EncryptedPrefsDataSource
) : MainPrefsRepository {
    override fun getIsAutoRead() = encryptedPrefsDataSource.getIsAutoRead()

    override fun getIsAudioReadEnabled() = encryptedPrefsDataSource.getIsAudioReadEnabled()

    /**
     * Calls the data source's update method rather than a getter and returns the MusicSoundState
     * it gives back.
     */
    override fun updateMusicSoundState(): MusicSoundState = encryptedPrefsDataSource.updateMusicSoundState()

    override fun getDayPeriod(): DayPeriod = encryptedPrefsDataSource.dayPeriod

    override fun getLanguage(): Language = encryptedPrefsDataSource.language

    override fun getMusicSoundState(): MusicSoundState = encryptedPrefsDataSource.musicSoundState

    /**
     * A user counts as existing whenever an access token is stored; only a null token yields
     * false.
     */
    override fun isUserExist() = encryptedPrefsDataSource.accessToken != null
}
