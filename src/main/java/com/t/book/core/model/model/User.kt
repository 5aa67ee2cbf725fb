/*
 * Holds a user's optional tokens, subscription and last subscription update time.
 */
package com.t.book.core.model.model

data class User(
    val accessToken: String?,
    val refreshToken: String?,
    val subscription: Subscription?,
    val lastSubscriptionUpdatedTime: Long?
)
