/*
 * Immutable record of an achievement: localized title and description, a colour string, an image
 * string and level strings.
 */
package com.t.book.core.presentation.model.achievements

data class Achievement(
    val id: Int,
    val title: TranslatedText,
    val description: TranslatedText,
    val color: String,
    val image: String,
    val levels: List<String>
)
