package com.t.book.features.account.lib

sealed class SignInWithAppleResult {

    data class Success(
        val authorizationCode: String,
        val idToken: String,
        val user: User?
    ) : SignInWithAppleResult()

    data class Failure(val error: Throwable) : SignInWithAppleResult()

    object Cancel : SignInWithAppleResult()

    /**
     * Apple sends the name and email only on the first sign-in of a user to this service.
     */
    data class User(
        val firstName: String?,
        val lastName: String?,
        val email: String?
    )
}
