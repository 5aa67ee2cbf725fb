/*
 * Gives the favorites list pop-up the stored interface language, read from
 * EncryptedPrefsDataSource.
 */
package com.t.book.skrynia.glue.favoriteslistpopup.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.favoriteslistpopup.domain.FavoritesListPopUpPrefsRepository
import javax.inject.Inject

class AdapterFavoritesListPopUpPrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource
) : FavoritesListPopUpPrefsRepository {

    /**
     * Read-only and not cached: each access reads the data source again, so a change stored
     * elsewhere shows on the next read.
     */
    override val language: Language
        get() = encryptedPrefsDataSource.language
}
