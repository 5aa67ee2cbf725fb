package com.t.book.features.signin.router

interface SignInRouter {
    fun navigateToMainMenu()
    fun navigateToAccount()
}
