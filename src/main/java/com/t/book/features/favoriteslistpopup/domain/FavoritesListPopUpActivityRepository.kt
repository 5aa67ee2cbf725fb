/*
 * Single-method contract through which the favourites-list pop-up plays a click sound.
 */
package com.t.book.features.favoriteslistpopup.domain

interface FavoritesListPopUpActivityRepository {
    fun startClickSound()
}
