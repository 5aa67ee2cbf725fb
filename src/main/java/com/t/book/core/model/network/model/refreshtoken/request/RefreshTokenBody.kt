package com.t.book.core.model.network.model.refreshtoken.request

import com.google.gson.annotations.SerializedName
import com.t.book.core.model.network.model.Context

data class RefreshTokenBody(
    val context: Context,
    @SerializedName("refresh_token")
    val refreshToken: String,
)
