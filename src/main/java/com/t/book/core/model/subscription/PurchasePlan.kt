/*
 * Holds display and price data for one plan; basePlanId follows the defaulted fields, so it must
 * be passed by name when they are skipped.
 */
package com.t.book.core.model.subscription

data class PurchasePlan(
    val identifier: String,
    val localizedPrice: String,
    val localizedPricePerMonth: String,
    val price: Long,
    val isPreSelected: Boolean,
    val localizedDiscountedPrice: String? = null,
    val localizedDiscountedPricePerMonth: String? = null,
    val offerDiscountValue: String? = null,
    val discountValue: Int? = null,
    val isTrial: Boolean? = null,
    val trialPeriodInDays: Int? = null,
    val basePlanId: String
)
