/*
 * Drives the parents' corner end to end through one AppRun, in a single test whose steps must stay
 * in this order. It signs in with Google, then covers subscriptions and the shared profile, signs
 * out, and signs in again before deleting the account. AccountSteps supplies the shared taps, link
 * taps and dialog presses, and reads the stored user from shared preferences. Each step starts
 * from the screen the previous one left, so moving or removing a step changes what the later steps
 * see.
 */
package com.t.book.features.account

import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.google.android.material.textfield.TextInputEditText
import com.t.book.features.account.lib.SignInWebViewDialogFragment
import com.t.book.skrynia.AppRun
import com.t.book.skrynia.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The parents' corner: profile, subscriptions with a promo code, the shared profile, sign out and delete. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
class AccountJobsTest {

    /**
     * Assigned inside the test rather than at construction, so tearDown closes the run the test
     * started.
     */
    private lateinit var run: AppRun

    @After
    fun tearDown() = run.close()

    /**
     * isShown is true only when the view and all its ancestors are visible, so a container hidden
     * through a parent counts as not shown.
     */
    private fun shown(id: Int) = run.activity.findViewById<View>(id).isShown

    /**
     * Opens the promo-code dialog through the link in the no-subscriptions label, types the code
     * into the latest dialog's input and presses the positive button.
     */
    private fun redeem(code: String) {
        AccountSteps.tapLink(run, "noSubscriptionsPromoCode")
        ShadowDialog.getLatestDialog().findViewById<TextInputEditText>(R.id.input).setText(code)
        AccountSteps.pressDialogButton(run, DialogInterface.BUTTON_POSITIVE)
    }

    @Test
    fun profileSubscriptionsPromoCodeSharedProfileSignOutAndDelete() {
        run = AppRun()
        run.settle()
        AccountSteps.signInWithGoogle(run)
        // The shown name is also the assertion message, so a failure prints what the screen
        // actually said.
        assertTrue(AccountSteps.text(run, "accountInfoName"), AccountSteps.text(run, "accountInfoName").contains("User 1"))

        run.tap("mySubscriptions")
        run.settle()
        assertTrue(shown(R.id.noSubscriptionsContainer))
        // A malformed code is refused before any request is made.
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        // The finally restores System.out even if redeem throws, so later output is not swallowed
        // into the buffer.
        try { redeem("GIFT30") } finally { System.setOut(out) }
        // Unlike the accepted "GIFT-0030", this code is refused. The test reads the absence of any
        // printed line containing "redeem" as proof that no request went out.
        assertTrue(log.toString(), log.toString().lines().none { it.contains("redeem") })
        assertTrue(shown(R.id.noSubscriptionsContainer))
        redeem("GIFT-0030")
        assertTrue(shown(R.id.subscriptionContainer))
        // After the valid code, a gift subscription is shown and its status ends with the gift
        // emoji.
        assertTrue(AccountSteps.text(run, "subscriptionStatus"), AccountSteps.text(run, "subscriptionStatus").endsWith("🎁"))
        // The expiry text must read "label: value", with at least one digit after the colon.
        assertTrue(AccountSteps.text(run, "subscriptionExpiredAt"), AccountSteps.text(run, "subscriptionExpiredAt").matches(Regex(".*: .*\\d.*")))

        run.tap("sharedProfile")
        run.settle()
        assertTrue(shown(R.id.noLinkedAccountContainer))
        run.tap("signInWithApple")
        run.settle(0.5)
        val apple = run.activity.supportFragmentManager.fragments.filterIsInstance<SignInWebViewDialogFragment>().single()
        // This state, read from the URL the Apple dialog loaded, is echoed back in the posted
        // form. An answer carrying a different state is treated as a failure, as the service test
        // shows with "forged".
        val state = Uri.parse(shadowOf(apple.view as WebView).lastLoadedUrl).getQueryParameter("state")
        // Apple's page posts its form to the redirect; the dialog reads it from there.
        apple.onFormData("""{"code":"apple-code-1","id_token":"t-1","state":"$state"}""")
        run.settle()
        assertTrue(shown(R.id.linkedAccountContainer))
        // The linked account is identified by an address ending in the relay domain.
        assertTrue(AccountSteps.text(run, "linkedAccountInfo"), AccountSteps.text(run, "linkedAccountInfo").endsWith("@privaterelay.example"))
        run.tap("unlink")
        AccountSteps.pressDialogButton(run, DialogInterface.BUTTON_POSITIVE)
        assertTrue(shown(R.id.noLinkedAccountContainer))

        run.tap("signOut")
        AccountSteps.pressDialogButton(run, DialogInterface.BUTTON_POSITIVE)
        assertNull(AccountSteps.storedUser())
        // Sign out removes the stored user and returns to the main menu.
        assertEquals("MainFragment", run.topFragment?.javaClass?.simpleName)

        // Back on MainFragment, signing in again goes through the adult gate once more and lands
        // on the account screen.
        AccountSteps.signInWithGoogle(run)
        assertEquals("AccountFragment", run.topFragment?.javaClass?.simpleName)
        run.tap("deleteAccount")
        AccountSteps.pressDialogButton(run, DialogInterface.BUTTON_POSITIVE)
        assertNull(AccountSteps.storedUser())
        // Delete ends like sign out: there is no stored user and the main menu is on top.
        assertEquals("MainFragment", run.topFragment?.javaClass?.simpleName)
    }
}
