/*
 * Declares read access to the current Language setting for the action pop-up.
 */
package com.t.book.features.actionpopup.domain

import com.t.book.core.model.model.Language

interface ActionPopUpPrefsRepository {
    fun getLanguage(): Language
}
