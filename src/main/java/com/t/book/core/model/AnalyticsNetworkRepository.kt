/*
 * Uploads an analytics session body and returns the session token the server sends back in the
 * session-token header. Both overloads call Api.uploadSession with the app bundle id and the
 * device id, and differ only in whether a prior token is passed. Each turns a non-success status
 * or any exception into null after printing it.
 */
package com.t.book.core.model

import com.t.book.core.model.network.Api
import com.t.book.core.model.network.BuildConfigValueProvider
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import javax.inject.Inject
import okhttp3.RequestBody

class AnalyticsNetworkRepository @Inject constructor(
    private val api: Api,
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource
) {
    /**
     * This overload takes the token from an earlier upload and passes it on with the request; the
     * header lookup on success ignores case, as OkHttp headers do.
     */
    suspend fun uploadSession(token: String?, requestBody: RequestBody): String? {
        return try {
            val result = api.uploadSession(
                BuildConfigValueProvider.appBundleId,
                encryptedPrefsDataSource.getDeviceId(),
                token,
                requestBody
            )
            if (result.isSuccessful) {
                result.headers()["session-token"]
            } else {
                println("Error: ${result.code()}")
                null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun uploadSession(requestBody: RequestBody): String? {
        return try {
            val result = api.uploadSession(
                BuildConfigValueProvider.appBundleId,
                encryptedPrefsDataSource.getDeviceId(),
                requestBody
            )
            if (result.isSuccessful) {
                result.headers()["session-token"]
            } else {
                println("Error: ${result.code()}")
                null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }
}
