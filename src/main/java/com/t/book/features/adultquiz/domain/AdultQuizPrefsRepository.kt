/*
 * Supplies the current Language to the adult quiz feature.
 */
package com.t.book.features.adultquiz.domain

import com.t.book.core.model.model.Language

interface AdultQuizPrefsRepository {
    fun getLanguage(): Language
}
