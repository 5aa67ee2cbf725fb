/*
 * Serves the collectibles feature's preference needs by delegating each call straight to
 * EncryptedPrefsDataSource, adding no caching or transformation.
 */
package com.t.book.skrynia.glue.collectibles.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.model.Score
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.collectibles.domain.CollectiblesPrefsRepository

import javax.inject.Inject

class AdapterCollectiblesPrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource
) : CollectiblesPrefsRepository {
    override fun getLanguage(): Language =
        encryptedPrefsDataSource.language

    /**
     * Returns null whenever the data source has no score for this story and book language pair;
     * callers must handle that.
     */
    override fun getCurrentScore(storyId: Int, bookLanguageName: String): Score? {
        return encryptedPrefsDataSource.getCurrentScore(storyId, bookLanguageName)
    }

    /**
     * Scoped by both story id and book language name, the same key pair used by getCurrentScore.
     */
    override fun resetCollectibles(storyId: Int, bookLanguageName: String) {
        encryptedPrefsDataSource.resetCollectibles(storyId, bookLanguageName)
    }
}
