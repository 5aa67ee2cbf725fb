package com.t.book.features.account.lib

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import java.util.UUID

/**
 * Shows Apple's sign-in page in a web-view dialog under fragmentTag. A dialog left shown by an
 * earlier instance (e.g. before the activity was recreated) reports to this callback.
 */
class SignInWithAppleService(
    private val fragmentManager: FragmentManager,
    private val fragmentTag: String,
    private val configuration: SignInWithAppleConfiguration,
    callback: (SignInWithAppleResult) -> Unit
) {

    private val callback: SignInWithAppleCallback = object : SignInWithAppleCallback {
        override fun onSignInWithAppleSuccess(
            authorizationCode: String,
            idToken: String, user: SignInWithAppleResult.User?
        ) = callback(SignInWithAppleResult.Success(authorizationCode, idToken, user))

        override fun onSignInWithAppleCancel() = callback(SignInWithAppleResult.Cancel)

        override fun onSignInWithAppleFailure(error: Throwable) = callback(SignInWithAppleResult.Failure(error))
    }

    init {
        (fragmentManager.findFragmentByTag(fragmentTag) as? SignInWebViewDialogFragment)?.configure(this.callback)
    }

    fun show() {
        val fragment = SignInWebViewDialogFragment.newInstance(AuthenticationAttempt.create(configuration))
        fragment.configure(callback)
        fragment.show(fragmentManager, fragmentTag)
    }

    /**
     * One sign-in: the authorize URL, the redirect its answer is posted to, and the random state
     * that answer must carry back.
     */
    internal data class AuthenticationAttempt(
        val authenticationUri: String,
        val redirectUri: String,
        val state: String
    ) {
        fun toBundle() = Bundle().apply {
            putString(KEY_URI, authenticationUri)
            putString(KEY_REDIRECT_URI, redirectUri)
            putString(KEY_STATE, state)
        }

        companion object {
            private const val AUTHORIZE_URL = "https://appleid.apple.com/auth/authorize"
            private const val KEY_URI = "authenticationUri"
            private const val KEY_REDIRECT_URI = "redirectUri"
            private const val KEY_STATE = "state"

            /**
             * Apple posts the answer as a form (response_mode form_post) whenever a scope is asked.
             */
            fun create(configuration: SignInWithAppleConfiguration): AuthenticationAttempt {
                val state = UUID.randomUUID().toString()
                val uri = Uri.parse(AUTHORIZE_URL).buildUpon()
                    .appendQueryParameter("response_type", configuration.responseType)
                    .appendQueryParameter("response_mode", "form_post")
                    .appendQueryParameter("client_id", configuration.clientId)
                    .appendQueryParameter("redirect_uri", configuration.redirectUri)
                    .appendQueryParameter("scope", configuration.scope)
                    .appendQueryParameter("state", state)
                    .build().toString()
                return AuthenticationAttempt(uri, configuration.redirectUri, state)
            }

            fun fromBundle(bundle: Bundle) = AuthenticationAttempt(
                bundle.getString(KEY_URI)!!,
                bundle.getString(KEY_REDIRECT_URI)!!,
                bundle.getString(KEY_STATE)!!
            )
        }
    }
}
