/*
 * Declares two navigation actions for the account feature: main menu and subscriptions.
 */
package com.t.book.features.account.router

interface AccountRouter {
    fun navigateToMainMenu()
    fun navigateToSubscriptions()
}
