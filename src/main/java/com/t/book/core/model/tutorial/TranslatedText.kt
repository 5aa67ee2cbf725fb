/*
 * Holds one text string for each of the uk, en and pl keys.
 */
package com.t.book.core.model.tutorial

data class TranslatedText(
    val uk: String,
    val en: String,
    val pl: String,
)
