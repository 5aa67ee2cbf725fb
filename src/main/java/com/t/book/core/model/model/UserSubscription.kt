package com.t.book.core.model.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName binds each property to its snake_case JSON key for Gson, so renaming a property
 * keeps the wire name.
 */
data class UserSubscription(
    @SerializedName("id") val id: Int,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("bundle_id") val bundleId: String,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("store") val store: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("type") val type: String,
    @SerializedName("period") val period: String,
    @SerializedName("expiration_at") val expirationAt: Long
)
