/*
 * Declares the app's backend HTTP calls as a Retrofit interface of suspend functions, each sending
 * a JSON-style body or a raw protobuf body to a path under api/v1. Most calls wrap their reply in
 * Result so failures come back as values, while the subscription and session uploads return a raw
 * Response whose status the caller checks. Shared request context travels in a ContextBody.
 */
package com.t.book.core.model.network

import com.t.book.core.model.model.SharedUserResponse
import com.t.book.core.model.model.StoriesMetadata
import com.t.book.core.model.model.UserSubscription
import com.t.book.core.model.network.model.attach.request.AttachAppleBody
import com.t.book.core.model.network.model.attach.response.AttachAppleResponse
import com.t.book.core.model.network.model.firebasetoken.request.FirebaseTokenBody
import com.t.book.core.model.network.model.logerror.LogErrorBody
import com.t.book.core.model.network.model.logevent.LogEventBody
import com.t.book.core.model.network.model.signin.request.SignInBody
import com.t.book.core.model.network.model.signin.response.SignInResponse
import com.t.book.core.model.network.model.signout.request.SignOutBody
import com.t.book.core.model.network.model.user.response.UserResponse
import com.t.book.core.model.network.model.userdelete.request.UserDeleteBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit builds the implementation at runtime, and the annotations fix each method's verb, path
 * and headers.
 */
interface Api {

    @POST("api/v1/firebase/token")
    suspend fun firebaseToken(
        @Body firebaseTokenBody: FirebaseTokenBody,
    ): Result<ResponseBody>

    @POST("api/v1/log/error")
    suspend fun logError(@Body logErrorBody: LogErrorBody): Result<ResponseBody>

    @POST("api/v1/event")
    suspend fun logEvent(@Body logEventBody: LogEventBody): Result<ResponseBody>

    /**
     * The metadata version is fixed in the path as 1, and the ContextBody is posted to get it.
     */
    @POST("api/v1/metadata/1")
    suspend fun getStoriesMetadata(@Body contextBody: ContextBody): Result<StoriesMetadata>

    @POST("api/v1/signin/google")
    suspend fun signInGoogle(
        @Body signInBody: SignInBody,
    ): Result<SignInResponse>

    @POST("api/v1/user/attach/apple")
    suspend fun attachApple(
        @Body attachAppleBody: AttachAppleBody
    ):  Result<AttachAppleResponse>

    @POST("api/v1/user/signout")
    suspend fun signOut(
        @Body signOutBody: SignOutBody
    ):  Result<ResponseBody>

    @POST("api/v1/user")
    suspend fun user(@Body contextBody: ContextBody): Result<UserResponse>

    /**
     * Same endpoint as userActualSubscriptionResult, but it returns the raw Response so the caller
     * can read the HTTP status and error body itself.
     */
    @POST("api/v1/user/subscriptions?actual=true")
    suspend fun userActualSubscription(@Body contextBody: ContextBody): Response<List<UserSubscription>>

    @POST("api/v1/user/subscriptions?actual=true")
    suspend fun userActualSubscriptionResult(@Body contextBody: ContextBody): Result<List<UserSubscription>>

    /**
     * Retrofit URL-encodes the promo code before putting it in the path segment, so codes with
     * reserved characters still form one segment.
     */
    @POST("api/v1/user/subscriptions/redeem/{promoCode}")
    suspend fun redeemPromoCode(
        @Body contextBody: ContextBody,
        @Path("promoCode") promoCode: String
    ): Result<ResponseBody>

    @POST("api/v1/user/detach")
    suspend fun userDetach(
        @Body contextBody: ContextBody,
    ): Result<ResponseBody>

    @POST("api/v1/user/shared")
    suspend fun userShared(
        @Body contextBody: ContextBody,
    ): Result<SharedUserResponse>

    /**
     * The generic HTTP annotation is needed because Retrofit's DELETE annotation cannot carry a
     * body. The leading slash makes the path resolve from the host root rather than from the base
     * URL's path.
     */
    @HTTP(method = "DELETE", path = "/api/v1/user/delete", hasBody = true)
    suspend fun userDelete(
        @Body userDeleteBody: UserDeleteBody
    ): Result<ResponseBody>

    /**
     * The body is already-encoded protobuf bytes, so no converter is applied. If token is null,
     * Retrofit leaves the token header out.
     */
    @Headers("Content-Type: application/protobuf")
    @POST("api/v1/analytics/sessions")
    suspend fun uploadSession(
        @Header("bundle_id") bundleID: String,
        @Header("uuid") deviceID: String,
        @Header("token") token: String?,
        @Body requestBody: RequestBody
    ): Response<Void>

    /**
     * Overload for uploads without an auth token, sending only the bundle_id and uuid headers.
     */
    @Headers("Content-Type: application/protobuf")
    @POST("api/v1/analytics/sessions")
    suspend fun uploadSession(
        @Header("bundle_id") bundleID: String,
        @Header("uuid") deviceID: String,
        @Body requestBody: RequestBody
    ): Response<Void>
}
