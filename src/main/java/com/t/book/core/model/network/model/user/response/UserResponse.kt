/*
 * Gson fills this user response from JSON. Snake_case keys map through @SerializedName, and the
 * other keys match their property names.
 */
package com.t.book.core.model.network.model.user.response

import com.google.gson.annotations.SerializedName

data class UserResponse(
  val id: String,
  val provider: String,
  val avatar: String,
  @SerializedName("full_name") val fullName: String,
  val email: String,
  @SerializedName("shared_user") val sharedUser: Boolean,
  @SerializedName("created_at") val createdAt: String,
  @SerializedName("updated_at") val updatedAt: String
)
