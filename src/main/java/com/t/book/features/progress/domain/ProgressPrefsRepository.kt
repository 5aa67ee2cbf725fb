/*
 * Progress preferences: the current language, and resetting one story's progress for a book
 * language.
 */
package com.t.book.features.progress.domain

import com.t.book.core.model.model.Language

interface ProgressPrefsRepository {
    val language: Language
    fun resetProgress(storyId: Int, bookLanguageName: String)
}
