/*
 * Serves the sign-in feature's language setting by reading the language property of the injected
 * EncryptedPrefsDataSource on each call, with no caching here.
 */
package com.t.book.skrynia.glue.signin.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.signin.domain.SignInPrefsRepository

import javax.inject.Inject

class AdapterSignInPrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource
) : SignInPrefsRepository {

    override fun getLanguage(): Language = encryptedPrefsDataSource.language
}
