/*
 * Adapts the favorites list pop-up's routing contract to the shared Router, passing back
 * navigation straight through.
 */
package com.t.book.skrynia.glue.favoriteslistpopup.router

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.favoriteslistpopup.router.FavoritesListPopUpRouter
import javax.inject.Inject

class AdapterFavoritesListPopUpRouter @Inject constructor(
    private val router: Router
) : FavoritesListPopUpRouter {

    override fun back() = router.back()
}
