/*
 * Lets the account feature reach stored user data through its narrow AccountPrefsRepository
 * interface, delegating both members to EncryptedPrefsDataSource.
 */
package com.t.book.skrynia.glue.account.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.account.domain.AccountPrefsRepository
import javax.inject.Inject

class AdapterAccountPrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource,
) : AccountPrefsRepository {
    override fun deleteUser() {
        encryptedPrefsDataSource.deleteUser()
    }

    /**
     * This is a getter, so each read asks the data source again and nothing is cached here.
     */
    override val language: Language
        get() = encryptedPrefsDataSource.language
}
