/*
 * Read-only access to the preferred Language for the favourites-list pop-up.
 */
package com.t.book.features.favoriteslistpopup.domain

import com.t.book.core.model.model.Language

interface FavoritesListPopUpPrefsRepository {
    val language: Language
}
