/*
 * One legacy tutorial entry with translatable title, description and optional image variants.
 */
package com.t.book.core.model.tutorial

data class TutorialLegacyDataItem(
    val id: Int,
    val title: TranslatedText?,
    val description: TranslatedText,
    val image: String?,
    val translatedImage: TranslatedImage?,
    val hidable: Boolean,
)
