/*
 * Robolectric tests that open the paywall from a locked catalogue card and from the account's
 * subscriptions, then check through CatalogueSteps whether story 1 stays locked. Two pieces of
 * state outlive a single screen: the static Purchases.customerInfo, which a test sets to paid and
 * tearDown sets back, and the signed-in user JSON in shared preferences, which storeSubscription
 * edits so the catalogue sees a chosen subscription. Each test must assign run before anything
 * else, because tearDown closes it.
 */
package com.t.book.features.paywall

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.textfield.TextInputEditText
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.ui.revenuecatui.PaywallListener
import com.t.book.features.account.AccountSteps
import com.t.book.features.paywall.presentation.PaywallFragment
import com.t.book.features.storyselection.CatalogueSteps
import com.t.book.skrynia.AppRun
import com.t.book.skrynia.AppTestRunner
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The paywall over a locked story and over the account; unpaid stays locked, a purchase or a server subscription unlocks. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
class PaywallJobsTest {

    private lateinit var run: AppRun

    @After
    fun tearDown() {
        // Sets the static customer info back to no entitlements so a paid state from one test does
        // not unlock the catalogue in the next.
        Purchases.customerInfo = CustomerInfo(EntitlementInfos(emptyMap()))
        run.close()
    }

    /**
     * Looks for one PaywallFragment among the activity's fragments; singleOrNull gives null when
     * there is none, so the tests compare with null to show a close took the paywall away.
     */
    private val paywall get() = run.activity.supportFragmentManager.fragments.filterIsInstance<PaywallFragment>().singleOrNull()

    private fun openLockedStory() {
        CatalogueSteps.tapCard(run, 1)
        AccountSteps.passAdultGate(run)
        // The failure message lists the fragment class names, so a missing paywall shows what is
        // on screen instead.
        assertTrue(run.activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }.toString(), paywall?.isResumed == true)
    }

    @Test
    fun aLockedStoryOpensThePaywallWhichClosesAndGoesBackAndAPurchaseUnlocksTheCatalogue() {
        run = AppRun()
        CatalogueSteps.openCatalogue(run)
        assertTrue(CatalogueSteps.isLocked(run, 1))

        // Both the Close text and the system back press must remove the paywall and leave card 1
        // locked.
        openLockedStory()
        CatalogueSteps.tapComposeText(run, "Close")
        assertEquals(null, paywall)
        openLockedStory()
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle(1.0)
        assertEquals(null, paywall)
        assertTrue(CatalogueSteps.isLocked(run, 1))

        openLockedStory()
        // The store answers paid, then the paywall reports the purchase, as it would after Google Play's sheet.
        val paid = CustomerInfo(EntitlementInfos(mapOf("premium" to EntitlementInfo(true, "premium", "monthly", null))))
        // The paid info is set before the callback so any read of customer info after
        // onPurchaseCompleted sees the entitlement.
        Purchases.customerInfo = paid
        // The listener is private in PaywallFragment, so it is read by reflection from the resumed
        // paywall.
        val listener = PaywallFragment::class.java.getDeclaredField("paywallListener").apply { isAccessible = true }.get(paywall) as PaywallListener
        listener.onPurchaseCompleted(paid, StoreTransaction())
        CatalogueSteps.tapComposeText(run, "Close")
        assertFalse(CatalogueSteps.isLocked(run, 1))
        assertEquals("StorySelectionFragment", run.topFragment?.javaClass?.simpleName)
    }

    @Test
    fun chooseASubscriptionOpensThePaywallOverTheAccountAndTheServersGiftUnlocksTheCatalogue() {
        run = AppRun()
        run.settle()
        AccountSteps.signInWithGoogle(run)
        run.tap("mySubscriptions")
        run.settle()
        AccountSteps.tapLink(run, "noSubscriptionsLabel")
        assertTrue(paywall?.isResumed == true)
        CatalogueSteps.tapComposeText(run, "Close")
        assertEquals(null, paywall)
        assertEquals("AccountFragment", run.topFragment?.javaClass?.simpleName)

        AccountSteps.tapLink(run, "noSubscriptionsPromoCode")
        // Types the gift code into the promo dialog's input, then confirms it with the positive
        // button.
        ShadowDialog.getLatestDialog().findViewById<TextInputEditText>(com.t.book.features.account.R.id.input).setText("GIFT-0030")
        AccountSteps.pressDialogButton(run, DialogInterface.BUTTON_POSITIVE)
        run.tap("closeButton")
        run.settle()
        // The stored copy has ended and is old: the catalogue asks the server, which still holds the gift.
        storeSubscription(expiredDate = 1, updated = 0)
        CatalogueSteps.openCatalogue(run)
        assertFalse(CatalogueSteps.isLocked(run, 1))
    }

    @Test
    fun aSubscriptionThatEndsWhileTheCatalogueIsOpenLocksItAgainWhenTheServerHoldsNone() {
        run = AppRun()
        run.settle()
        AccountSteps.signInWithGoogle(run)
        run.tap("closeButton")
        run.settle()
        // A stored subscription (the app's clock is the wall clock) that the server no longer holds.
        val end = System.currentTimeMillis() + 15_000
        // The stored subscription ends 15 s from now, and lastSubscriptionUpdatedTime 0 marks the
        // stored copy as old.
        storeSubscription(expiredDate = end, updated = 0)
        CatalogueSteps.openCatalogue(run)
        assertFalse(CatalogueSteps.isLocked(run, 1))
        // Sleeps until 6 s after the end; coerceAtLeast(0) keeps the argument non-negative if that
        // moment has already passed, since Thread.sleep rejects negative values.
        Thread.sleep((end + 6_000 - System.currentTimeMillis()).coerceAtLeast(0))
        run.settle(2.0)
        assertTrue(CatalogueSteps.isLocked(run, 1))
    }

    /**
     * Replaces the subscription and update time inside the stored user; the !! means this works
     * only after sign-in has written that user, and commit writes synchronously so the next screen
     * reads the change.
     */
    private fun storeSubscription(expiredDate: Long, updated: Long) {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)
        val user = JSONObject(prefs.getString("_kUserKey_", null)!!)
            .put("subscription", JSONObject().put("id", "gift").put("expiredDate", expiredDate))
            .put("lastSubscriptionUpdatedTime", updated)
        prefs.edit().putString("_kUserKey_", user.toString()).commit()
    }
}
