/*
 * Answers OkHttp authentication challenges by refreshing the access token and retrying the failed
 * request with it. authenticate is synchronized and blocks its OkHttp thread with runBlocking
 * during the refresh. A call that finds the refresh flag set waits in waitForRefresh and reuses
 * the stored token. A failed refresh removes the user, triggers error navigation and returns null,
 * so OkHttp stops.
 */
package com.t.book.core.model.network.authenticator

import android.util.Log
import com.t.book.core.AuthNetworkRepository
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator
@Inject
constructor(
    private val authNetworkRepository: AuthNetworkRepository,
) : Authenticator {

    private var tokenRefreshInProgress = AtomicBoolean(false)

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? = runBlocking {
        Log.e("@@@@", "TokenAuthenticator authenticate ${this@TokenAuthenticator}")

        if (tokenRefreshInProgress.get()) {
            waitForRefresh(response)
        } else {
            // Gives up once three earlier responses are chained, so a request is retried at most
            // three times.
            if (response.reachedMaxAttempts) {
                Log.e("@@@@", "response.reachedMaxAttempts")
                return@runBlocking null
            }

            Log.e("@@@@", "tokenRefreshInProgress start")
            tokenRefreshInProgress.set(true)
            val refreshedToken = authNetworkRepository.refreshToken()?.accessToken
            Log.e("@@@@", "refreshedToken received ${refreshedToken != null}")
            tokenRefreshInProgress.set(false)
            // A null token means the refresh failed, so the session is dropped and null tells
            // OkHttp not to retry.
            refreshedToken?: run {
                authNetworkRepository.deleteUser()
                authNetworkRepository.navigateOnError()
                return@runBlocking null
            }
            // Get the request from current response.
            response.request
                .newBuilder()
                .header("Authorization", refreshedToken.toString())
                .build()
        }
    }

    // Polls every 200 ms until the flag clears, then builds the retry from the stored access
    // token. It returns null, ending retries, if no token is stored.
    suspend fun waitForRefresh(response: Response): Request? {
        Log.e("@@@@","waitForRefresh")
        while (tokenRefreshInProgress.get()) {
            delay(200)
        }
        Log.e("@@@@","start wait request")
        val token = authNetworkRepository.getAccessToken()
        return if (token != null) {
            response.request
                .newBuilder()
                .header("Authorization", token)
                .build()
        } else {
            null
        }
    }

    private val Response.reachedMaxAttempts: Boolean
        get() = priorResponse?.priorResponse?.priorResponse != null
}
