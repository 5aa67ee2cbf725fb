/*
 * Holds one image string for each of the uk, en and pl keys.
 */
package com.t.book.core.model.tutorial

data class TranslatedImage(
    val uk: String,
    val en: String,
    val pl: String,
)
