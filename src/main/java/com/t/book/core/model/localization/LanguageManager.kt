/*
 * Declares lookups returning LanguageDataItem lists for app and book languages, and one item per
 * Language.
 */
package com.t.book.core.model.localization

import com.t.book.core.model.model.Language

interface LanguageManager {
    fun provideAppLanguages(): List<LanguageDataItem>
    fun provideBookLanguages(): List<LanguageDataItem>
    fun provideLanguageItem(language: Language): LanguageDataItem
}
