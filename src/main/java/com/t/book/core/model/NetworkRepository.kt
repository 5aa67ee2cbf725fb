/*
 * Wraps each backend call in a cold flow that emits a progress Resource and then one Resource
 * carrying either data or an error. Each request body gets the request context from NetworkUtils,
 * and each api result is handled through its onSuccess and onFailure callbacks. Some successes
 * also update encrypted prefs: Google sign-in saves tokens, the subscription lookup saves the
 * first subscription, and sign-out and delete clear the user. Failures are logged and become a
 * bare Error, except for stories metadata, which classifies the exception through
 * mapErrorToResource.
 */
package com.t.book.core.model

import android.util.Log
import com.t.book.core.model.model.SharedUserResponse
import com.t.book.core.model.model.StoriesMetadata
import com.t.book.core.model.model.Subscription
import com.t.book.core.model.model.UserSubscription
import com.t.book.core.model.network.Api
import com.t.book.core.model.network.ContextBody
import com.t.book.core.model.network.model.attach.request.AttachAppleBody
import com.t.book.core.model.network.model.attach.response.AttachAppleResponse
import com.t.book.core.model.network.model.logerror.LogErrorBody
import com.t.book.core.model.network.model.logevent.LogEventBody
import com.t.book.core.model.network.model.signin.request.SignInBody
import com.t.book.core.model.network.model.signin.response.SignInResponse
import com.t.book.core.model.network.model.signout.request.SignOutBody
import com.t.book.core.model.network.model.user.response.UserResponse
import com.t.book.core.model.network.model.userdelete.request.UserDeleteBody
import com.t.book.core.model.network.utils.NetworkUtils
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.net.UnknownHostException
import java.util.Date
import javax.inject.Inject

/**
 * Collaborators are injected. The repository keeps no state of its own, so any saved state lives
 * in EncryptedPrefsDataSource.
 */
class NetworkRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource,
    private val api: Api,
    private val networkUtils: NetworkUtils,
) {
    /**
     * The flow builder is cold. Nothing is sent until a collector subscribes, and each new
     * collection repeats the sign-in request with the same auth code.
     */
    suspend fun signInGoogleFlow(serverAuthCode: String): Flow<Resource<SignInResponse>> = flow {
        emit(Resource.progress())
        api.signInGoogle(
            SignInBody(
                context = networkUtils.provideRequestContext(),
                authCode = serverAuthCode,
            )
        ).onSuccess {
            // Tokens are stored before the data is emitted, so a collector reacting to the success
            // Resource can already read them from prefs.
            encryptedPrefsDataSource.setAccessAndRefreshTokens(it.accessToken, it.refreshToken)

            emit(Resource(data = it))
        }.onFailure {
            Log.e("@@@ it.message", it.message.toString())
            emit(Resource(error = Error()))
        }
    }

    suspend fun user(): Flow<Resource<UserResponse>> = flow {
        emit(Resource.progress())
        api.user(ContextBody(networkUtils.provideRequestContext()))
            .onSuccess {
                emit(Resource(data = it))
            }.onFailure {
                Log.e("@@@ it.message", it.message.toString())
                emit(Resource(error = Error()))
            }

    }

    /**
     * Only the first returned subscription is saved. With an empty list nothing is written, so any
     * subscription saved earlier stays in prefs while the empty list is still emitted as data.
     */
    suspend fun userSubscription(): Flow<Resource<List<UserSubscription>>> = flow {
        emit(Resource.progress())
        api.userActualSubscriptionResult(ContextBody(networkUtils.provideRequestContext()))
            .onSuccess {
                Log.e("@@@@", "onSuccess $it")
                it.firstOrNull()?.let { userSubscription ->
                    encryptedPrefsDataSource.setSubscription(
                        userSubscription.toSubscription()
                    )
                }
                emit(Resource(data = it))
            }.onFailure {
                Log.e("@@@ it.message", it.message.toString())
                emit(Resource(error = Error()))
            }
    }

    /**
     * This is a member extension, so it can only be called where a NetworkRepository is in scope.
     * expiredDate holds the epoch milliseconds of the Date built from expirationAt.
     */
    fun UserSubscription.toSubscription() = Subscription(
        id = productId,
        expiredDate = Date(this.expirationAt).time
    )
    
    suspend fun userShared(): Flow<Resource<SharedUserResponse>> = flow {
        emit(Resource.progress())
        api.userShared(ContextBody(networkUtils.provideRequestContext()))
            .onSuccess {
                emit(Resource(data = it))
            }.onFailure {
                Log.e("@@@ it.message", it.message.toString())
                emit(Resource(error = Error()))
            }
    }

    suspend fun attachApple(appleAuthCode: String): Flow<Resource<AttachAppleResponse>> = flow {
        emit(Resource.progress())
        api.attachApple(AttachAppleBody(networkUtils.provideRequestContext(), appleAuthCode))
            .onSuccess {
                emit(Resource(data = it))
            }.onFailure {
                Log.e("@@@ it.message", it.message.toString())
                emit(Resource(error = Error()))
            }
    }

    /**
     * The response body is ignored. A successful call is reported only as true.
     */
    suspend fun userDetach(): Flow<Resource<Boolean>> = flow {
        emit(Resource.progress())
        api.userDetach(ContextBody(networkUtils.provideRequestContext()))
            .onSuccess {
                emit(Resource(data = true))
            }.onFailure {
                Log.e("@@@ it.message", it.message.toString())
                emit(Resource(error = Error()))
            }
    }

    /**
     * The promo code goes to the api as its own argument, next to the context body, not inside it.
     */
    suspend fun redeemPromoCode(promoCode: String): Flow<Resource<Boolean>> = flow {
        emit(Resource.progress())
        api.redeemPromoCode(ContextBody(networkUtils.provideRequestContext()), promoCode)
            .onSuccess {
                emit(Resource(data = true))
            }.onFailure {
                Log.e("@@@ it.message", it.message.toString())
                emit(Resource(error = Error()))
            }
    }

    /**
     * Local user data is deleted only after the server confirms sign-out. If the request fails,
     * tokens and user data stay in prefs.
     */
    suspend fun signOut(): Flow<Resource<Boolean>> = flow {
        emit(Resource.progress())
        api.signOut(SignOutBody(networkUtils.provideRequestContext()))
            .onSuccess {
                encryptedPrefsDataSource.deleteUser()
                emit(Resource(data = true))
            }.onFailure {
                Log.e("@@@ it.message", it.message.toString())
                emit(Resource(error = Error()))
            }
    }

    /**
     * As with sign-out, prefs are cleared only on success, so a failed delete leaves the user
     * still stored locally.
     */
    suspend fun userDelete(): Flow<Resource<Boolean>> = flow {
        emit(Resource.progress())
        api.userDelete(UserDeleteBody(networkUtils.provideRequestContext()))
            .onSuccess {
                encryptedPrefsDataSource.deleteUser()
                emit(Resource(data = true))
            }.onFailure {
                Log.e("@@@ it.message", it.message.toString())
                emit(Resource(error = Error()))
            }
    }

    /**
     * Sending a log is also a cold flow. A caller that never collects it sends nothing, and a
     * failed send produces an error Resource that nothing retries.
     */
    suspend fun logError(key: String, value: String): Flow<Resource<Boolean>> = flow {
        emit(Resource.progress())
        api.logError(LogErrorBody(networkUtils.provideRequestContext(), key, value))
            .onSuccess {
                emit(Resource(data = true))
            }.onFailure {
                Log.e("@@@ it.message", it.message.toString())
                emit(Resource(error = Error()))
            }
    }

    /**
     * Like logError, but it posts to the event endpoint with a LogEventBody.
     */
    suspend fun logEvent(key: String, value: String): Flow<Resource<Boolean>> = flow {
        emit(Resource.progress())
        api.logEvent(LogEventBody(networkUtils.provideRequestContext(), key, value))
            .onSuccess {
                emit(Resource(data = true))
            }.onFailure {
                Log.e("@@@ it.message", it.message.toString())
                emit(Resource(error = Error()))
            }
    }

    /**
     * This is the only call whose failure goes through mapErrorToResource, so collectors here can
     * tell a missing network apart from a rejected request.
     */
    suspend fun getStoriesMetadata(): Flow<Resource<StoriesMetadata>> = flow {
        emit(Resource.progress())
        api.getStoriesMetadata(ContextBody(networkUtils.provideRequestContext()))
            .onSuccess {
                emit(Resource(data = it))
            }.onFailure {
                emit(mapErrorToResource(it))
            }
    }

    /**
     * Example mappings: a failed DNS lookup throws UnknownHostException and gives
     * NO_INTERNET_ERROR. An HTTP 404 or 500 from Retrofit gives REQUEST_ERROR. Any other
     * exception, such as a socket timeout, falls through to GENERIC_ERROR.
     */
    private fun <T> mapErrorToResource(throwable: Throwable): Resource<T> = when (throwable) {
        is UnknownHostException -> {
            Resource<T>(error = Error(ErrorType.NO_INTERNET_ERROR))
        }

        is HttpException -> {
            Resource(error = Error(ErrorType.REQUEST_ERROR))
        }

        else -> Resource(error = Error(ErrorType.GENERIC_ERROR))
    }

}
