/*
 * User request body wrapping only the request context, serialized under its property name.
 */
package com.t.book.core.model.network.model.user.request

import com.t.book.core.model.network.model.Context

data class UserBody(
  val context: Context
)
