/*
 * Reads the score for a story and book language, which may be null, resets its time, and returns
 * the app language.
 */
package com.t.book.features.time.domain

import com.t.book.core.model.model.Language
import com.t.book.core.model.model.Score

interface TimePrefsRepository {
    fun getCurrentScore(storyId: Int, bookLanguageName: String): Score?
    fun resetTime(storyId: Int, bookLanguageName: String)
    fun getLanguage(): Language
}
