/*
 * Holds one string per language code: uk, pl and en.
 */
package com.t.book.core.presentation.model.achievements

data class TranslatedText(
    val uk: String,
    val pl: String,
    val en: String
)
