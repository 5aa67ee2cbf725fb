/*
 * Declares the single navigation call that sends the app to its main screen.
 */
package com.t.book.features.splash.router

interface SplashRouter {
    fun navigateToMainScreen()
}
