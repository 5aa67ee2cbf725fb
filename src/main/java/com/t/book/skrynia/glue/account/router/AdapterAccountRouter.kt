/*
 * Translates the account feature's navigation requests into calls on the shared app Router and its
 * destinations.
 */
package com.t.book.skrynia.glue.account.router

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.account.router.AccountRouter
import com.t.book.skrynia.navigation.Destinations
import javax.inject.Inject

class AdapterAccountRouter @Inject constructor(
    private val router: Router,
) : AccountRouter {

    override fun navigateToMainMenu() {

        // Starts a new root rather than stacking the menu.
        router.newRoot(Destinations.main())
    }

    override fun navigateToSubscriptions() {

        // Added on top of the current screen.
        router.add(Destinations.paywall())
    }
}
