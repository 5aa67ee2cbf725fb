/*
 * Adds the stored access token to each outgoing OkHttp request as an Authorization header. The
 * token is read from the encrypted preferences on every call, so a changed token applies to the
 * next request.
 */
package com.t.book.core.model.network.interceptor

import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        with(chain.request()) {
            // With no token, the request goes through unchanged, so calls made before sign-in
            // still reach the server.
            if (encryptedPrefsDataSource.accessToken == null) {
                chain.proceed(this)
            } else {
                chain.proceed(
                    this
                        .newBuilder()
                        .addHeader(
                            "Authorization",
                            encryptedPrefsDataSource.accessToken!!
                        )
                        .build()
                )
            }
        }
}
