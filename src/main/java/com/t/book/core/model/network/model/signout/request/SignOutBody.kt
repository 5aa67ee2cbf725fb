/*
 * Sign-out request body holding only the request context, sent under the JSON key "context".
 */
package com.t.book.core.model.network.model.signout.request

import com.google.gson.annotations.SerializedName
import com.t.book.core.model.network.model.Context

data class SignOutBody(
  @SerializedName("context") val context: Context
)
