// Stand-in for RevenueCat billing (com.revenuecat.purchases:purchases), written from the app's calls in
// skrynia/data/SubscriptionManagerImpl and features/paywall. It reaches no store and answers unpaid: no
// entitlement is active and no purchase ever completes. Only a test makes it paid, by setting
// Purchases.customerInfo (internal) to a CustomerInfo whose "premium" entitlement is active.
package com.revenuecat.purchases

import android.content.Context
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener

class Purchases private constructor(val configuration: PurchasesConfiguration) {

    /**
     * A listener set here gets the current customer info at once, as RevenueCat sends the one it has,
     * and again on each change of [customerInfo].
     */
    var updatedCustomerInfoListener: UpdatedCustomerInfoListener? = null
        set(value) {
            field = value
            value?.onReceived(customerInfo)
        }

    fun removeUpdatedCustomerInfoListener() {
        updatedCustomerInfoListener = null
    }

    companion object {
        var logLevel: LogLevel = LogLevel.DEBUG

        private var instance: Purchases? = null

        val isConfigured: Boolean
            get() = instance != null

        val sharedInstance: Purchases
            get() = instance
                ?: throw UninitializedPropertyAccessException("Purchases.configure was not called")

        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }

        /**
         * The switch for tests alone: the customer info this stand-in reports, unpaid (no entitlement)
         * unless a test sets another. Setting it tells the listener of the configured instance.
         */
        internal var customerInfo: CustomerInfo = CustomerInfo(EntitlementInfos(emptyMap()))
            set(value) {
                field = value
                instance?.updatedCustomerInfoListener?.onReceived(value)
            }
    }
}

class PurchasesConfiguration(val context: Context, val apiKey: String, val appUserID: String?) {

    class Builder(private val context: Context, private val apiKey: String) {
        private var appUserID: String? = null

        fun appUserID(appUserID: String?): Builder = apply { this.appUserID = appUserID }

        fun build(): PurchasesConfiguration = PurchasesConfiguration(context, apiKey, appUserID)
    }
}

enum class LogLevel {
    DEBUG
}

class PurchasesError(val message: String)
