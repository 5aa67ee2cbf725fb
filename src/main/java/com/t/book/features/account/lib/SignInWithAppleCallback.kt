/*
 * Receives an Apple sign-in outcome: an authorization code and ID token with an optional user, a
 * cancel, or a failure.
 */
package com.t.book.features.account.lib

internal interface SignInWithAppleCallback {
    fun onSignInWithAppleSuccess(
        authorizationCode: String,
        idToken: String, user: SignInWithAppleResult.User?
    )
    fun onSignInWithAppleCancel()
    fun onSignInWithAppleFailure(error: Throwable)
}
