/*
 * Supplies the action pop-up's current language by reading it from the encrypted preferences data
 * source.
 */
package com.t.book.skrynia.glue.actionpopup.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.actionpopup.domain.ActionPopUpPrefsRepository
import javax.inject.Inject

class AdapterActionPopUpPrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource,
) : ActionPopUpPrefsRepository {

    /**
     * The property is read on every call; nothing is cached in this adapter.
     */
    override fun getLanguage(): Language = encryptedPrefsDataSource.language
}
