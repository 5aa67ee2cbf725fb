package com.t.book.skrynia.glue.signin.router

import com.t.book.core.presentation.navigation.CoreRouter
import com.t.book.core.presentation.navigation.Router
import com.t.book.features.signin.router.SignInRouter
import com.t.book.skrynia.navigation.Destinations

import javax.inject.Inject

/**
 * Both routes need the injected Router to be a CoreRouter; any other implementation makes the cast
 * throw ClassCastException.
 */
class AdapterSignInRouter @Inject constructor(
    private val router: Router
) : SignInRouter {

    override fun navigateToMainMenu() = (router as CoreRouter).newRoot(Destinations.main())

    override fun navigateToAccount() = (router as CoreRouter).newRoot(Destinations.account())
}
