/*
 * Preferences view for sign-in; it exposes only the Language.
 */
package com.t.book.features.signin.domain

import com.t.book.core.model.model.Language

interface SignInPrefsRepository {
    fun getLanguage(): Language
}
