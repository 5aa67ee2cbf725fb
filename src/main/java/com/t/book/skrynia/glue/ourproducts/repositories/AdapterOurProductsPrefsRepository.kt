/*
 * Gives the our-products feature the current language by reading the language property of
 * EncryptedPrefsDataSource on every call, with no caching here.
 */
package com.t.book.skrynia.glue.ourproducts.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.ourproducts.domain.OurProductsPrefsRepository
import javax.inject.Inject

class AdapterOurProductsPrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource
) : OurProductsPrefsRepository {

    /***** FUNCTIONS *****/

    override fun getLanguage(): Language {
        return encryptedPrefsDataSource.language
    }
}
