// Stand-in for RevenueCat billing (com.revenuecat.purchases:purchases): the store product models,
// written from the app's calls. The stand-in reaches no store, so it never makes any of these itself.
package com.revenuecat.purchases.models

import java.text.NumberFormat
import java.util.Currency

interface StoreProduct {
    val price: Price

    fun formattedPricePerMonth(): String?
}

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class Period(val value: Int, val unit: Unit) {
    enum class Unit { DAY, WEEK, MONTH, YEAR }
}

class GoogleStoreProduct(
    override val price: Price,
    val period: Period?,
    val basePlanId: String,
    val subscriptionOptions: List<GoogleSubscriptionOption>?
) : StoreProduct {
    override fun formattedPricePerMonth(): String? = period?.let { price.perMonth(it) }
}

class GoogleSubscriptionOption(val offerId: String?, val pricingPhases: List<PricingPhase>)

class PricingPhase(val billingPeriod: Period, val price: Price) {
    fun formattedPriceInMonths(): String = price.perMonth(billingPeriod)
}

class Transaction(val productIdentifier: String)

class StoreTransaction

/** The price of one month of [period], in the price's currency (a month taken as 30 days). */
private fun Price.perMonth(period: Period): String {
    val months = when (period.unit) {
        Period.Unit.DAY -> period.value / 30.0
        Period.Unit.WEEK -> period.value * 7 / 30.0
        Period.Unit.MONTH -> period.value.toDouble()
        Period.Unit.YEAR -> period.value * 12.0
    }
    val format = NumberFormat.getCurrencyInstance()
    format.currency = Currency.getInstance(currencyCode)
    return format.format(amountMicros / 1_000_000.0 / months)
}
