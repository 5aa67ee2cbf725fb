/*
 * Collectibles preferences: the stored language, and scores per story and book language that can
 * be read, possibly as null, or reset.
 */
package com.t.book.features.collectibles.domain

import com.t.book.core.model.model.Language
import com.t.book.core.model.model.Score

interface CollectiblesPrefsRepository {
    fun getLanguage(): Language
    fun resetCollectibles(storyId: Int, bookLanguageName: String)
    fun getCurrentScore(storyId: Int, bookLanguageName: String): Score?
}
