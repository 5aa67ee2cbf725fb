/*
 * Declares the single back navigation that the favourites pop-up view model calls.
 */
package com.t.book.features.favoriteslistpopup.router

interface FavoritesListPopUpRouter {
    fun back()
}
