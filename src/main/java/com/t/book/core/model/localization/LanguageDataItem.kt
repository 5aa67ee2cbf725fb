/*
 * Pairs a Language with two integer icon identifiers for display.
 */
package com.t.book.core.model.localization

import com.t.book.core.model.model.Language

data class LanguageDataItem(
    val language: Language,
    val languageIcon: Int,
    val flagIcon: Int
)
