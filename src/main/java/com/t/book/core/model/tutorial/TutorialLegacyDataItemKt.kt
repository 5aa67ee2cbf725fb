/*
 * Extension functions that pick the string for the receiver language from a TranslatedText or
 * TranslatedImage. Each supported language maps to its own field, and the when has no fallback
 * branch.
 */
@file:JvmName("TutorialLegacyDataItemKt")

package com.t.book.core.model.tutorial

import com.t.book.core.model.model.Language

fun Language.translate(
    text: TranslatedText,
): String = when (this) {
    Language.UK -> text.uk
    Language.EN -> text.en
    Language.PL -> text.pl
}

fun Language.translateImage(
    translatedImage: TranslatedImage,
): String = when (this) {
    Language.UK -> translatedImage.uk
    Language.EN -> translatedImage.en
    Language.PL -> translatedImage.pl
}
