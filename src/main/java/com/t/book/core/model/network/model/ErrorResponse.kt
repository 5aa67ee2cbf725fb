/*
 * Holds an error body that Gson parses from the error and error_description keys.
 */
package com.t.book.core.model.network.model

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("error")
    val error: String,
    @SerializedName("error_description")
    val errorDescription: String,
)
