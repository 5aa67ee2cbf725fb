/*
 * Account deletion request body carrying only the request context under the JSON key "context".
 */
package com.t.book.core.model.network.model.userdelete.request

import com.google.gson.annotations.SerializedName
import com.t.book.core.model.network.model.Context

data class UserDeleteBody(
  @SerializedName("context") val context: Context
)
