/*
 * Gson response model; the JSON key created_at fills createdAt.
 */
package com.t.book.core.model.model

import com.google.gson.annotations.SerializedName

data class SharedUserResponse(
    val attached: Boolean,
    val email: String,
    @SerializedName("created_at")
    val createdAt: String
)
