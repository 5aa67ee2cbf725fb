/*
 * Reads and writes the language chosen in the language picker, keeping it only in
 * EncryptedPrefsDataSource.
 */
package com.t.book.skrynia.glue.languagepicker.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.languagepicker.domain.LanguagePickerPrefsRepository
import javax.inject.Inject

class AdapterLanguagePickerPrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource
) : LanguagePickerPrefsRepository {

    /**
     * No backing field: the getter and setter go straight to the data source, so the value lives
     * only there, and each read fetches it again.
     */
    override var language: Language
        get() = encryptedPrefsDataSource.language
        set(selectedLanguage) {
            encryptedPrefsDataSource.language = selectedLanguage
        }
}
