package com.t.book.skrynia.glue.splash

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.splash.router.SplashRouter
import com.t.book.skrynia.navigation.Destinations

import javax.inject.Inject

class AdapterSplashRouter @Inject constructor(
    private val router: Router
) : SplashRouter {

    /**
     * Unlike the sign-in routes, this passes true to Destinations.main.
     */
    override fun navigateToMainScreen() = router.newRoot(Destinations.main(true))
}
