/*
 * Sends the paywall feature's navigation through the app's shared Router, and back() delegates
 * straight to Router.back().
 */
package com.t.book.skrynia.glue.paywall.home.router

import com.t.book.core.presentation.navigation.Router
import com.t.book.features.paywall.router.PaywallRouter
import javax.inject.Inject

class AdapterPaywallRouter @Inject constructor(
    private val router: Router
) : PaywallRouter {
    override fun navigateToSubscriptionsDetails(page: Int) {
    }

    override fun back() {
        router.back()
    }
}
