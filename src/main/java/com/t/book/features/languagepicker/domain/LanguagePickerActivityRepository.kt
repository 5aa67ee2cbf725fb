/*
 * Declares activity-level actions for the language picker: background saturation, click sound and
 * localization update.
 */
package com.t.book.features.languagepicker.domain

import com.t.book.core.model.model.Language

interface LanguagePickerActivityRepository {
    fun setBackgroundSaturation(value: Float)
    fun startClickSound()
    fun updateLocalization(selectedLanguage: Language)
}
