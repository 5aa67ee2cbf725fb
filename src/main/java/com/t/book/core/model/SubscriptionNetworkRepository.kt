/*
 * Fetches the user's current subscription and returns the first entry of the reply list, or null.
 * A network exception returns null at once. A failed status has its error body parsed with Gson
 * into ErrorResponse and logged before null is returned.
 */
package com.t.book.core.model

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.t.book.core.model.model.UserSubscription
import com.t.book.core.model.network.Api
import com.t.book.core.model.network.ContextBody
import com.t.book.core.model.network.model.ErrorResponse
import com.t.book.core.model.network.utils.NetworkUtils
import javax.inject.Inject

class SubscriptionNetworkRepository @Inject constructor(
    private val api: Api,
    private val networkUtils: NetworkUtils,
) {
    suspend fun userActualSubscription(): UserSubscription? {

        val result = try {
            api.userActualSubscription(ContextBody(networkUtils.provideRequestContext()))

        } catch (ex: Exception) {
            return null
        }
        return try {
            when {
                result.isSuccessful -> {
                    // A null body yields null, and an empty list makes first() throw
                    // NoSuchElementException, which the catch below turns into null.
                    result.body()?.first()
                }
                else -> {
                    val type = object : TypeToken<ErrorResponse>() {}.type
                    // A malformed error body makes Gson throw, which also ends in null.
                    val errorResponse =
                        if (result.errorBody()?.charStream() != null) Gson().fromJson<ErrorResponse>(
                            result.errorBody()?.charStream(),
                            type)
                        else null
                    Log.e("@@@", errorResponse?.toString()
                        ?: "Unknown userActualSubscription error")
                    null
                }
            }
        } catch (e: java.lang.Exception) {
            null
        }
    }
}
