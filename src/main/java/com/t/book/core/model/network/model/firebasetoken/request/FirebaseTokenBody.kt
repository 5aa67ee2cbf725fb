/*
 * Request body that sends a Firebase token with the device context, under the keys token and
 * context.
 */
package com.t.book.core.model.network.model.firebasetoken.request

import com.google.gson.annotations.SerializedName
import com.t.book.core.model.network.model.Context

data class FirebaseTokenBody(
    @SerializedName("context")
    val context: Context,
    @SerializedName("token")
    val token: String,
)
