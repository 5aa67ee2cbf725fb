/*
 * Request body holding the context object under the JSON key context.
 */
package com.t.book.core.model.network

import com.google.gson.annotations.SerializedName
import com.t.book.core.model.network.model.Context

data class ContextBody(
    @SerializedName("context")
    val context: Context
)
