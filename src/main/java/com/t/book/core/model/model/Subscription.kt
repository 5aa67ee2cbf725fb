/*
 * Pairs a subscription id with its expiry time as a Long.
 */
package com.t.book.core.model.model

data class Subscription(
    val id: String,
    val expiredDate: Long
)
