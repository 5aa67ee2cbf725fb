/*
 * Request body that pairs the device context with an auth code, sent as auth_code.
 */
package com.t.book.core.model.network.model.attach.request

import com.google.gson.annotations.SerializedName
import com.t.book.core.model.network.model.Context

data class AttachAppleBody(
    val context: Context,
    @SerializedName("auth_code")
    val authCode: String,
)
