/*
 * Declares the Retrofit call that posts a RefreshTokenBody with the access token in the
 * Authorization header; returning Response keeps error statuses from throwing.
 */
package com.t.book.core.model

import com.t.book.core.model.network.model.refreshtoken.request.RefreshTokenBody
import com.t.book.core.model.network.model.refreshtoken.response.RefreshTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApiService {

    @POST("api/v1/refresh/token")
    suspend fun refreshToken(
        @Header("Authorization") authToken: String?,
        @Body refreshTokenBody: RefreshTokenBody
    ): Response<RefreshTokenResponse>
}
