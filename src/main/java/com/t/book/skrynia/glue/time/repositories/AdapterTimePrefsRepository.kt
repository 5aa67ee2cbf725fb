/*
 * Backs the time feature's prefs contract with EncryptedPrefsDataSource, forwarding each call;
 * scores and time resets are keyed by story id together with the book language name.
 */
package com.t.book.skrynia.glue.time.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.model.Score
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.time.domain.TimePrefsRepository
import javax.inject.Inject

class AdapterTimePrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource,
) : TimePrefsRepository {

    override fun getLanguage(): Language = encryptedPrefsDataSource.language

    /**
     * Null is passed straight through when the data source has no score for that pair.
     */
    override fun getCurrentScore(storyId: Int, bookLanguageName: String): Score? =
        encryptedPrefsDataSource.getCurrentScore(storyId, bookLanguageName)

    override fun resetTime(storyId: Int, bookLanguageName: String) {
        encryptedPrefsDataSource.resetTime(storyId, bookLanguageName)
    }
}
