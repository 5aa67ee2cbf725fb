/*
 * Describes a subscription record that Gson fills from snake_case JSON fields, plus helpers that
 * read it. The helpers report whether it is active, whether it can be managed, whether it came
 * from a promo code, and its formatted expiry date. The manageable and promo checks both depend on
 * the period GIFT, so a promo subscription is never reported as manageable.
 */
package com.t.book.core.model.model

import com.google.gson.annotations.SerializedName
import com.t.book.core.model.network.BuildConfigValueProvider
import java.text.SimpleDateFormat
import java.util.Calendar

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

fun UserSubscription.isSubscriptionActive(): Boolean = this.isActive

/**
 * All three conditions must hold. A Play Store record from a different app bundle is not
 * manageable.
 */
fun UserSubscription.isSubscriptionCanBeManaged(): Boolean =
    this.store == "PLAY_STORE"
            && this.period != "GIFT"
            && this.bundleId == BuildConfigValueProvider.appBundleId

fun UserSubscription.isSubscriptionFromPromoCode(): Boolean = this.period == "GIFT"

fun UserSubscription.getExpirationDateString(): String = getDate(this.expirationAt)

/**
 * Formats epoch milliseconds as a date only. It uses the default locale's date style and the
 * default time zone.
 */
fun getDate(milliSeconds: Long): String {
    val sdf = SimpleDateFormat.getDateInstance()
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = milliSeconds
    return sdf.format(calendar.time)
}
