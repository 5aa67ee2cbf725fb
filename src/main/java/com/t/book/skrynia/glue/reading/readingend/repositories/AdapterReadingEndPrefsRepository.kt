package com.t.book.skrynia.glue.reading.readingend.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.model.Score
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.reading.readingend.domain.ReadingEndPrefsRepository
import javax.inject.Inject

/**
 * Pass-through from ReadingEndPrefsRepository to EncryptedPrefsDataSource, adding no caching or
 * checks.
 */
class AdapterReadingEndPrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource
): ReadingEndPrefsRepository {
    override fun getLanguage(): Language {
        return encryptedPrefsDataSource.language
    }

    /**
     * storyLanguageName is passed unchanged as the second key, alongside storyId.
     */
    override fun getCurrentScore(storyId: Int, storyLanguageName: String): Score {
        return encryptedPrefsDataSource.getCurrentScore(storyId, storyLanguageName)
    }
}
