/*
 * Reads the chosen app language and the saved score for one story in one language, which may be
 * null.
 */
package com.t.book.features.reading.readingend.domain

import com.t.book.core.model.model.Language
import com.t.book.core.model.model.Score

interface ReadingEndPrefsRepository {
    fun getLanguage(): Language
    fun getCurrentScore(storyId: Int, storyLanguageName: String): Score?
}
