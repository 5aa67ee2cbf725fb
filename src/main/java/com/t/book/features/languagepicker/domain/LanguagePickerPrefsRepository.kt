/*
 * Exposes the selected language as a preference that can be read and written.
 */
package com.t.book.features.languagepicker.domain

import com.t.book.core.model.model.Language

interface LanguagePickerPrefsRepository {
    var language: Language
}
