/*
 * Sends the sign-in feature's navigation through the shared Router: each method passes a
 * Destinations entry to newRoot, and main is called with no argument.
 */
package com.t.book.skrynia.glue.signin.router

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.signin.router.SignInRouter
import com.t.book.skrynia.navigation.Destinations

import javax.inject.Inject

class AdapterSignInRouter @Inject constructor(
    private val router: Router
) : SignInRouter {

    override fun navigateToMainMenu() = router.newRoot(Destinations.main())

    override fun navigateToAccount() = router.newRoot(Destinations.account())
}
