/*
 * Supplies the language choices for the app and for books as LanguageDataItem values, each pairing
 * a Language with a raw resource and a drawable resource. Both lists hold UK and then EN with
 * identical items, so the two choices can be changed separately only by editing each list.
 */
package com.t.book.skrynia.localization

import com.t.book.core.model.localization.LanguageDataItem
import com.t.book.core.model.localization.LanguageManager
import com.t.book.core.model.model.Language
import com.t.book.skrynia.R

class CustomLanguageManager : LanguageManager {

    override fun provideAppLanguages(): List<LanguageDataItem> {
        return listOf(
            LanguageDataItem(Language.UK, R.raw.a_uk, R.drawable.ic_flag_ua),
            LanguageDataItem(Language.EN, R.raw.a_en, R.drawable.ic_flag_us),
        )
    }

    override fun provideBookLanguages(): List<LanguageDataItem> {
        return listOf(
            LanguageDataItem(Language.UK, R.raw.a_uk, R.drawable.ic_flag_ua),
            LanguageDataItem(Language.EN, R.raw.a_en, R.drawable.ic_flag_us),
        )
    }

    /**
     * Builds a new item equal to the matching list entry for UK or EN. Any other Language reaches
     * the else branch and throws IllegalStateException.
     */
    override fun provideLanguageItem(language: Language): LanguageDataItem {
        return when (language) {
            Language.UK -> LanguageDataItem(Language.UK, R.raw.a_uk, R.drawable.ic_flag_ua)
            Language.EN -> LanguageDataItem(Language.EN, R.raw.a_en, R.drawable.ic_flag_us)
            else -> throw IllegalStateException("Unknown language")
        }
    }
}
