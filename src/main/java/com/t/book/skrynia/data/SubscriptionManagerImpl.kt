/*
 * Tracks whether the user is subscribed, using two sources: a subscription record kept in
 * encrypted preferences and refreshed from the app's server, and a "premium" entitlement reported
 * by the RevenueCat Purchases SDK. getIsSubscribed is true if either source is active. Registering
 * a listener runs checkSelfSubscriptionStatus. That either starts a main-looper poll on the stored
 * expiry or calls getUserSubscription, which refreshes from the server and pushes the result to
 * the listener. prepareBillingClient must run first for the RevenueCat side, because the
 * customer-info listener is only attached once Purchases is configured. The rest turns RevenueCat
 * packages into PurchasePlan values with trial, offer and discount data.
 */
package com.t.book.skrynia.data

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.models.GoogleStoreProduct
import com.revenuecat.purchases.models.GoogleSubscriptionOption
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Transaction
import com.t.book.core.model.SubscriptionNetworkRepository
import com.t.book.core.model.model.Subscription
import com.t.book.core.model.model.UserSubscription
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.core.model.subscription.PurchasePlan
import com.t.book.core.model.subscription.SubscriptionManager
import com.t.book.core.model.subscription.UpdateSubscriptionStatus

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

class SubscriptionManagerImpl @Inject constructor(
    val applicationContext: Context,
    val encryptedSharedPreferences: EncryptedPrefsDataSource,
    val subscriptionNetworkRepository: SubscriptionNetworkRepository,
    private val isDebug: Boolean
) : SubscriptionManager {

    /**
     * Receives isSubscriptionActive calls only from getUserSubscription, after the server answers
     * or returns nothing.
     */
    var updateSubscriptionStatusListener: UpdateSubscriptionStatus? = null
    private var isSelfSubscriptionActive: Boolean = false
    private var isEntitlementSubscriptionActive: Boolean = false
    /**
     * Expiry in epoch milliseconds from the stored or server subscription; 0 means none is known,
     * and startTimer then schedules nothing.
     */
    private var expirationAt: Long = 0
    private var timerHandler: Handler? = null
    /**
     * Poll period in milliseconds while the subscription is active, so an expiry is noticed within
     * about a second plus offsetInterval.
     */
    private val activeInterval = 1000
    /**
     * Slow poll period in milliseconds: 60 seconds in debug builds, one hour otherwise.
     */
    private val notActiveInterval = if (isDebug) {
        60000
    } else {
        3600000
    }
    /**
     * Minimum age of the last server update before getUserSubscription contacts the server again;
     * same values as notActiveInterval.
     */
    private val refreshSubscriptionInterval = if (isDebug) {
        60000
    } else {
        3600000
    }
    /**
     * Grace period after expiry before a refresh is triggered. With expirationAt 100000, a tick at
     * 104000 reschedules, and a tick at 106000 calls getUserSubscription.
     */
    private val offsetInterval = 5000

    override fun prepareUpdateSubscriptionStatusListener(
        updateSubscriptionStatus: UpdateSubscriptionStatus?
    ) {
        Log.e("@@@", "prepareUpdateSubscriptionStatusListener")
        updateSubscriptionStatusListener = updateSubscriptionStatus
        checkSelfSubscriptionStatus()
    }

    override fun removeUpdateSubscriptionStatusListener() {
        Log.e("@@@", "removeUpdateSubscriptionStatusListener")
        // Cancels the pending poll so it stops rescheduling itself once no listener is registered.
        stopTimer()
        updateSubscriptionStatusListener = null
    }

    /**
     * One-shot delayed post that re-posts itself with the same interval until expiry plus
     * offsetInterval has passed, then hands over to getUserSubscription, which picks the next
     * interval. Calling stopTimer first keeps at most one pending chain.
     */
    fun startTimer(interval: Int) {
        stopTimer()
        Log.e("@@@", "startTimer $interval")
        // With no known expiry there is nothing to wait for, so the timer stays stopped.
        if (expirationAt == 0L) {
            return
        }
        // Ticks, and any server refresh they trigger, run on the main thread.
        timerHandler = Handler(Looper.getMainLooper())
        timerHandler?.postDelayed({
            if (expirationAt + offsetInterval < System.currentTimeMillis()) {
                getUserSubscription()
            } else {
                startTimer(interval)
            }
        }, interval.toLong())
    }

    fun stopTimer() {
        Log.e("@@@", "stopTimer")
        timerHandler?.removeCallbacksAndMessages(null)
        timerHandler = null
    }

    fun checkSelfSubscriptionStatus() {
        Log.e("@@@", "checkSelfSubscriptionStatus")
        // Without an access token, the self subscription counts as inactive and no timer starts;
        // the entitlement flag is left as it is.
        if (encryptedSharedPreferences.accessToken == null) {
            isSelfSubscriptionActive = false
            return
        }
        // With no stored subscription nothing changes and the flag keeps its previous value. A
        // future expiry means active with per-second polling; a past one asks the server.
        encryptedSharedPreferences.getSubscription()?.let {
            expirationAt = it.expiredDate
            if (expirationAt > System.currentTimeMillis()) {
                startTimer(activeInterval)
                isSelfSubscriptionActive = true
            } else {
                getUserSubscription()
            }
        }
    }

    fun getUserSubscription() {
        Log.e("@@@", "getUserSubscription")
        // Runs only when a stored subscription with an expiry exists; otherwise neither the server
        // call nor the timer happens.
        encryptedSharedPreferences.getSubscription()?.expiredDate?.let { expirationDate ->
            // refresh subscription from server
            expirationAt = expirationDate
            // The server is called only when the last update is older than the refresh interval.
            // In non-debug builds, an update 30 minutes old gives 1,800,000 < 3,600,000, so there
            // is no call and the stored state is kept.
            if (System.currentTimeMillis() -
                encryptedSharedPreferences.getLastSubscriptionUpdatedTime()
                > refreshSubscriptionInterval
            ) {
                // Blocks until the server answers, so the flag and the listener are updated before
                // this method returns.
                runBlocking {
                    // A returned subscription replaces the stored one and becomes the new expiry.
                    // Its active flag picks the poll rate: per second while active, otherwise the
                    // slow interval.
                    subscriptionNetworkRepository.userActualSubscription()?.let { subscription ->
                        encryptedSharedPreferences.setSubscription(subscription.toSubscription())
                        expirationAt = subscription.expirationAt
                        isSelfSubscriptionActive = subscription.isActive
                        updateSubscriptionStatusListener?.isSubscriptionActive(
                            isSelfSubscriptionActive
                        )
                        // startTimer reads the expirationAt value just assigned above.
                        startTimer(if (isSelfSubscriptionActive) activeInterval else notActiveInterval)
                    } ?: run {
                        // The stored expiry has passed and the server returned no subscription.
                        isSelfSubscriptionActive = false
                        // No timer is restarted here, so polling stops until
                        // checkSelfSubscriptionStatus runs again.
                        updateSubscriptionStatusListener?.isSubscriptionActive(false)
                    }
                }
            } else {
                // The last update is too recent, so check again later at the slow rate using the
                // stored expiry.
                startTimer(notActiveInterval)
            }
        }
    }

    override fun prepareBillingClient(deviceId: String) {
        // The device id is stored and then read back as the RevenueCat app user ID, tying
        // purchases to it.
        encryptedSharedPreferences.setDeviceId(deviceId)
        // Enable debug logs before calling `configure`.
        Purchases.logLevel = LogLevel.DEBUG
        Purchases.configure(
            PurchasesConfiguration.Builder(
                applicationContext,
                "<REVENUECAT_API_KEY>"
            )
                .appUserID(encryptedSharedPreferences.getDeviceId())
                .build()
        )
        // Must follow configure, because the listener is only attached when Purchases.isConfigured
        // is true.
        prepareUpdatedCustomerInfoListener()
    }

    /**
     * The trial is the first pricing phase with a zero price. Weeks become days (P1W gives 7);
     * other units return their raw count (P3D gives 3, P1M gives 1). With no free phase, the
     * result is 0.
     */
    private fun getTrialPeriodInDays(subscriptionOption: GoogleSubscriptionOption): Int {
        val trialPhase = subscriptionOption.pricingPhases.find {
            it.price.amountMicros == 0L
        } ?: return 0
        return if (trialPhase.billingPeriod.unit == Period.Unit.WEEK) {
            trialPhase.billingPeriod.value * 7
        } else {
            trialPhase.billingPeriod.value
        }
    }

    /**
     * Builds a plan in one of three ways. "trial" looks for the offer "<basePlanId>-trial". Any
     * other non-null identifier looks for the offer "<basePlanId>-discount-<identifier>". Null
     * gives a plain plan. The product must be a GoogleStoreProduct, or the cast throws.
     */
    fun Package.toPurchasePackage(
        isPreSelected: Boolean,
        lowerPrice: Long,
        additionalIdentifier: String?
    ): PurchasePlan {
        if (additionalIdentifier != null) {
            val googleProduct = product as GoogleStoreProduct
            val basePlanId = googleProduct.basePlanId
            if (additionalIdentifier == "trial") {
                // For base plan "monthly" the wanted offer id is "monthly-trial"; the plan is
                // marked as a trial only when that offer exists.
                val selectedOffer = googleProduct.subscriptionOptions?.firstOrNull {
                    (it as GoogleSubscriptionOption).offerId == basePlanId + "-" + additionalIdentifier
                } as GoogleSubscriptionOption?
                return PurchasePlan(
                    identifier = identifier,
                    localizedPrice = product.price.formatted,
                    localizedPricePerMonth = product.formattedPricePerMonth().toString(),
                    price = product.price.amountMicros,
                    isPreSelected = isPreSelected,
                    discountValue = if (lowerPrice != 0L &&
                        product.price.amountMicros != lowerPrice
                    ) {
                        // No discount is shown when lowerPrice is 0 (no packages) or when this
                        // package is itself the cheapest.
                        getDiscountValue(
                            identifier,
                            lowerPrice,
                            product.price.amountMicros
                        )
                    } else {
                        null
                    },
                    isTrial = selectedOffer != null,
                    trialPeriodInDays = if (selectedOffer != null) {
                        getTrialPeriodInDays(selectedOffer)
                    } else {
                        0
                    },
                    basePlanId = basePlanId
                )
            }
            // For base plan "annual" and identifier "30", the offer id is "annual-discount-30".
            // Its cheapest pricing phase supplies the discounted price texts.
            val selectedOffer = googleProduct.subscriptionOptions?.firstOrNull {
                (it as GoogleSubscriptionOption).offerId ==
                    basePlanId + "-discount-" + additionalIdentifier
            } as GoogleSubscriptionOption?
            val selectedPricingPhase =
                selectedOffer?.pricingPhases?.sortedBy { it.price.amountMicros }?.first()
            return PurchasePlan(
                identifier = identifier,
                localizedPrice = product.price.formatted,
                localizedPricePerMonth = product.formattedPricePerMonth().toString(),
                price = product.price.amountMicros,
                isPreSelected = isPreSelected,
                localizedDiscountedPrice = selectedPricingPhase?.price?.formatted,
                localizedDiscountedPricePerMonth =
                    selectedPricingPhase?.formattedPriceInMonths(),
                offerDiscountValue = additionalIdentifier,
                discountValue = if (lowerPrice != 0L &&
                    product.price.amountMicros != lowerPrice
                ) {
                    // Uses the offer's cheapest phase price when the offer exists, otherwise the
                    // full product price.
                    getDiscountValue(
                        identifier,
                        lowerPrice,
                        selectedPricingPhase?.price?.amountMicros
                            ?: product.price.amountMicros
                    )
                } else {
                    null
                },
                basePlanId = basePlanId
            )
        }
        // No extra identifier: a plain plan with no trial or offer fields.
        return PurchasePlan(
            identifier = identifier,
            localizedPrice = product.price.formatted,
            localizedPricePerMonth = product.formattedPricePerMonth().toString(),
            price = product.price.amountMicros,
            isPreSelected = isPreSelected,
            discountValue = if (lowerPrice != 0L &&
                product.price.amountMicros != lowerPrice
            ) {
                getDiscountValue(
                    identifier,
                    lowerPrice,
                    product.price.amountMicros
                )
            } else {
                null
            },
            basePlanId = (product as GoogleStoreProduct).basePlanId
        )
    }

    /**
     * Divides the price by the months inferred from identifier substrings and returns the
     * truncated percentage saving against lowerMonthPrice. With 10,000,000 lowest and an annual
     * price of 60,000,000, that is 5,000,000 a month, which gives 50. A monthly plan at 12,000,000
     * gives -20.
     */
    fun getDiscountValue(
        identifier: String,
        lowerMonthPrice: Long,
        price: Long
    ): Int {
        val months = if (identifier.contains("annual") ||
            identifier.contains("one_year")
        ) {
            12
        } else if (identifier.contains("six_month")) {
            6
        } else {
            1
        }
        return ((
            (
                lowerMonthPrice.toDouble() -
                    (price / months)
                ) / lowerMonthPrice
            ) * 100
            ).toInt()
    }

    /**
     * Lowest price in micros; an empty list gives 0, which toPurchasePackage treats as "no
     * discount".
     */
    fun getLowestPriceValue(packages: List<Package>): Long {
        if (packages.isEmpty()) {
            return 0L
        }
        return packages.minOf { it.product.price.amountMicros }
    }

    /**
     * True when either the RevenueCat entitlement or the server-side subscription is active.
     */
    override fun getIsSubscribed(): Boolean =
        isEntitlementSubscriptionActive || isSelfSubscriptionActive

    /**
     * Replaces any listener already set on the shared instance; does nothing before configure.
     */
    fun prepareUpdatedCustomerInfoListener() {
        Log.e("@@@", "prepareUpdatedCustomerInfoListener")
        if (Purchases.isConfigured) {
            Purchases.sharedInstance.updatedCustomerInfoListener =
                UpdatedCustomerInfoListener { customerInfo ->
                    changeEntitlementSubscriptionStatus(customerInfo)
                }
        }
    }

    fun removeUpdatedCustomerInfoListener() {
        if (Purchases.isConfigured) {
            Purchases.sharedInstance.removeUpdatedCustomerInfoListener()
        }
    }

    /**
     * Only the "premium" entitlement counts; if it is missing, the result is false.
     */
    fun CustomerInfo.isSubscriptionActive(): Boolean {
        val entitlement = entitlements.all["premium"]
        return entitlement?.isActive ?: false
    }

    /**
     * Only the flag changes; updateSubscriptionStatusListener is not called, so the change shows
     * up only through getIsSubscribed.
     */
    fun changeEntitlementSubscriptionStatus(customerInfo: CustomerInfo) {
        Log.e("@@@", "changeEntitlementSubscriptionStatus $customerInfo")
        isEntitlementSubscriptionActive = customerInfo.isSubscriptionActive()
        // todo пофикстци обартоку двух разных источников правды
    }

    /**
     * Maps a server subscription for storage; the expiry keeps its millisecond value.
     */
    fun UserSubscription.toSubscription(): Subscription {
        return Subscription(
            id = productId,
            expiredDate = Date(expirationAt).time
        )
    }

    /**
     * Joins product and plan ids with ":"; an entitlement without an expiration date throws on the
     * !! operator.
     */
    fun EntitlementInfo.toSubscription(): Subscription {
        return Subscription(
            id = productIdentifier + ":" +
                productPlanIdentifier,
            expiredDate = expirationDate!!.time
        )
    }

    fun Transaction.toTransactionProductIdentifier(): String {
        return productIdentifier
    }
}
