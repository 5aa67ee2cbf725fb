/*
 * Robolectric tests of Google sign-in against the stub server, whose access-token lifetime is a
 * static field that one test shortens and tearDown resets. The first test lets a short-lived token
 * go stale and checks that opening the subscriptions refreshes it. The second corrupts the stored
 * token and captures the stub's console lines to count requests. That count shows one failed call
 * and one refused refresh, followed by logout to the main menu.
 */
package com.t.book.features.signin

import com.t.book.features.account.AccountSteps
import com.t.book.skrynia.AppRun
import com.t.book.skrynia.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import android.content.Context

/** Sign in with Google from the main menu; a stale token is refreshed once, a failed refresh logs out. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
class SignInJobsTest {

    private lateinit var run: AppRun

    @After
    fun tearDown() {
        // Resets the static token lifetime to one hour (60 × 60 × 1000 = 3,600,000 ms) so a short
        // lifetime does not carry into later tests.
        StubServer.accessTokenTtlMs = 60 * 60 * 1000L
        run.close()
    }

    @Test
    fun googleSignInStoresTokensAndOpensTheAccountWhereAStaleTokenIsRefreshed() {
        // Set before the app starts, so the tokens issued at sign-in expire after 3 s.
        StubServer.accessTokenTtlMs = 3000
        run = AppRun()
        run.settle()
        AccountSteps.signInWithGoogle(run)

        // The full screen path the sign-in passes through.
        assertEquals(listOf("SplashFragment", "MainFragment", "AdultQuizFragment", "SignInFragment", "AccountFragment"), run.screens)
        val user = AccountSteps.storedUser()!!
        // The stored user must hold both the "a-" and "r-" markers; the user string is the failure
        // message.
        assertTrue(user, user.contains("a-") && user.contains("r-"))
        assertTrue(AccountSteps.text(run, "accountInfoName"), AccountSteps.text(run, "accountInfoName").contains("User 1"))

        // The long lifetime is restored before the wait, so the token issued by the refresh is not
        // stale again at once; the 3100 ms sleep outlasts the 3000 ms lifetime.
        StubServer.accessTokenTtlMs = 60 * 60 * 1000L
        Thread.sleep(3100)
        run.tap("mySubscriptions")
        run.settle()

        assertEquals("noSubscriptionsContainer shown", true, run.activity.findViewById<android.view.View>(
            com.t.book.features.account.R.id.noSubscriptionsContainer).isShown)
        // A changed stored user shows the refresh replaced the tokens.
        assertNotEquals(user, AccountSteps.storedUser())
        assertEquals("AccountFragment", run.topFragment?.javaClass?.simpleName)
    }

    @Test
    fun aFailedRefreshLogsOutToTheMainMenuWithoutRetrying() {
        run = AppRun()
        run.settle()
        AccountSteps.signInWithGoogle(run)
        // The stored access token is one the server does not know: calls answer 401 and the refresh is refused.
        val user = AccountSteps.storedUser()!!
        // The regex matches "a-" followed by 36 hex digits or dashes and replaces them with
        // "a-forged"; commit writes synchronously before the tap.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared_prefs", Context.MODE_PRIVATE).edit()
            .putString("_kUserKey_", user.replace(Regex("a-[0-9a-f-]{36}"), "a-forged")).commit()
        val log = ByteArrayOutputStream()
        val out = System.out
        // The stub server prints each request to System.out as a "stub: " line, so output is
        // redirected into a buffer with autoflush on.
        System.setOut(PrintStream(log, true))
        try {
            run.tap("mySubscriptions")
            run.settle()
        } finally {
            // The original stream is restored in finally, even when the tap or settle throws.
            System.setOut(out)
        }

        val requests = log.toString().lines().filter { it.startsWith("stub: ") }
        // Exactly one subscriptions call and one refresh call: the app does not retry after the
        // refresh fails.
        assertEquals(requests.toString(), 1, requests.count { it.startsWith("stub: POST /api/v1/user/subscriptions") })
        assertEquals(requests.toString(), 1, requests.count { it == "stub: POST /api/v1/refresh/token" })
        // The logout cleared the stored user.
        assertNull(AccountSteps.storedUser())
        assertEquals("MainFragment", run.topFragment?.javaClass?.simpleName)
    }
}
