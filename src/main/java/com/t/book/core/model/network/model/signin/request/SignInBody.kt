package com.t.book.core.model.network.model.signin.request

import com.google.gson.annotations.SerializedName
import com.t.book.core.model.network.model.Context

/**
 * Serialized as JSON with the keys "context" and "auth_code" (the Google server auth code).
 */
data class SignInBody(
    val context: Context,
    @SerializedName("auth_code")
    val authCode: String,
)
