/*
 * Gives account code the current language and a way to delete the user.
 */
package com.t.book.features.account.domain

import com.t.book.core.model.model.Language

interface AccountPrefsRepository {
    val language: Language
    fun deleteUser()
}
