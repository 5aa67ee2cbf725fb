// Stand-in for RevenueCat billing (com.revenuecat.purchases:purchases): the customer info and its
// entitlements, written from the app's calls. Unpaid is a CustomerInfo with no entitlements.
package com.revenuecat.purchases

import java.util.Date

data class CustomerInfo(val entitlements: EntitlementInfos)

data class EntitlementInfos(val all: Map<String, EntitlementInfo>)

data class EntitlementInfo(
    val isActive: Boolean,
    val productIdentifier: String,
    val productPlanIdentifier: String?,
    val expirationDate: Date?
)
