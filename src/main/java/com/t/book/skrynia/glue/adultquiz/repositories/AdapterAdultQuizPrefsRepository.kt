/*
 * Supplies the adult quiz's current language by reading it from the encrypted preferences data
 * source.
 */
package com.t.book.skrynia.glue.adultquiz.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.adultquiz.domain.AdultQuizPrefsRepository
import javax.inject.Inject

class AdapterAdultQuizPrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource,
) : AdultQuizPrefsRepository {

    /**
     * The property is read on every call, with nothing cached here.
     */
    override fun getLanguage(): Language = encryptedPrefsDataSource.language
}
