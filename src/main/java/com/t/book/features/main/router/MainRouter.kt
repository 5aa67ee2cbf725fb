/*
 * Declares the main feature's navigation targets as methods; implementations decide how each
 * destination opens.
 */
package com.t.book.features.main.router

interface MainRouter {
    fun navigateToLanguagePicker()

    fun navigateToPaywall()

    fun navigateToAccount()

    fun navigateToSignIn()

    fun navigateToAdultQuiz(onSuccessEvent: () -> Unit)

    fun navigateToOurProducts()

    fun navigateToCredits()

    fun navigateToBookSelection()
}
