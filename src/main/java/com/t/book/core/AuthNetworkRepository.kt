/*
 * Refreshes and exposes the stored auth tokens. refreshToken sends both saved tokens plus a
 * request context to AuthApiService and stores the returned pair in EncryptedPrefsDataSource. The
 * other methods hand token reads, user deletion and token-error navigation to the prefs store and
 * FragmentsHelper.
 */
package com.t.book.core

import com.t.book.core.model.AuthApiService
import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.network.model.refreshtoken.request.RefreshTokenBody
import com.t.book.core.model.network.model.refreshtoken.response.RefreshTokenResponse
import com.t.book.core.model.network.utils.NetworkUtils
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import javax.inject.Inject

class AuthNetworkRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource,
    private val api: AuthApiService,
    private val networkUtils: NetworkUtils,
    private val fragmentsHelper: FragmentsHelper
) {

    suspend fun refreshToken(): RefreshTokenResponse? {
        return try {
            // If either stored token is null, the !! throws and the outer catch returns null, just
            // as it does for network failures.
            val result = api.refreshToken(
                encryptedPrefsDataSource.accessToken!!,
                RefreshTokenBody(
                    networkUtils.provideRequestContext(),
                    encryptedPrefsDataSource.refreshToken!!
                )
            )
            try {
                if (result.isSuccessful) {
                    // The body itself is returned, so a successful reply with no body still stores
                    // empty strings and returns null.
                    result.body().also { response ->
                        encryptedPrefsDataSource.setAccessAndRefreshTokens(
                            response?.accessToken ?: "",
                            response?.refreshToken ?: ""
                        )
                    }
                } else {
                    null
                }
            } catch (e: java.lang.Exception) {
                null
            }
        } catch (e: java.lang.Exception) {
            null
        }
    }

    fun getAccessToken(): String? {
        return encryptedPrefsDataSource.accessToken
    }

    fun deleteUser() {
        encryptedPrefsDataSource.deleteUser()
    }

    fun navigateOnError() {
        fragmentsHelper.onTokenUpdateError()
    }

}
