/*
 * Tests SignInWithAppleService against a bare FragmentActivity. show() adds a
 * SignInWebViewDialogFragment under the given tag, and its WebView loads Apple's authorize URL
 * built from the configuration. The tests then feed the dialog the JSON that the redirect page
 * posts. onFormData turns that JSON into a SignInWithAppleResult for the callback and, on success,
 * removes the dialog.
 */
package com.t.book.features.account.lib

import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.t.book.skrynia.AppTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class SignInWithAppleServiceTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Every callback result is appended here in call order, so a test can check both which results
     * arrived and their order.
     */
    private val results = mutableListOf<SignInWithAppleResult>()
    /**
     * ResponseType.ALL and Scope.ALL appear in the URL as "code id_token" and "name email".
     */
    private val configuration = SignInWithAppleConfiguration.Builder()
        .clientId("client.id")
        .redirectUri("https://redirect.test/siwa")
        .responseType(SignInWithAppleConfiguration.ResponseType.ALL)
        .scope(SignInWithAppleConfiguration.Scope.ALL)
        .build()

    private fun showDialog(): SignInWebViewDialogFragment {
        SignInWithAppleService(activity.supportFragmentManager, "apple", configuration) { results += it }.show()
        // Fragment transactions run on the main looper. Without this idle, findFragmentByTag would
        // not yet see the dialog.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("apple") as SignInWebViewDialogFragment
    }

    @Test
    fun theDialogOpensTheAuthorizeUrlAndHandsThePostedCodeToTheCallback() {
        val dialog = showDialog()
        val url = Uri.parse(shadowOf(dialog.view as WebView).lastLoadedUrl)
        assertEquals("appleid.apple.com", url.host)
        assertEquals("client.id", url.getQueryParameter("client_id"))
        assertEquals("https://redirect.test/siwa", url.getQueryParameter("redirect_uri"))
        assertEquals("code id_token", url.getQueryParameter("response_type"))
        assertEquals("name email", url.getQueryParameter("scope"))

        val state = url.getQueryParameter("state")
        // The "user" field is itself a JSON string nested in the outer object, which is why its
        // quotes are escaped. The dialog parses it into the first name, last name and email of the
        // result's User.
        dialog.onFormData(
            """{"code":"c-1","id_token":"t-1","state":"$state",""" +
                """"user":"{\"name\":{\"firstName\":\"Ann\",\"lastName\":\"Lee\"},\"email\":\"a@b.c\"}"}"""
        )
        // Idling lets the callback and the dialog's removal run before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(SignInWithAppleResult.Success("c-1", "t-1", SignInWithAppleResult.User("Ann", "Lee", "a@b.c"))),
            results
        )
        assertTrue(activity.supportFragmentManager.findFragmentByTag("apple") == null)
    }

    @Test
    fun anAnswerWithAnotherStateFailsAndACancelledOneCancels() {
        // Each showDialog opens a fresh dialog with its own state. "forged" does not match that
        // state, so the first answer yields Failure. The error user_cancelled_authorize yields
        // Cancel.
        showDialog().onFormData("""{"code":"c-1","state":"forged"}""")
        showDialog().onFormData("""{"error":"user_cancelled_authorize"}""")
        assertTrue(results[0] is SignInWithAppleResult.Failure)
        assertEquals(SignInWithAppleResult.Cancel, results[1])
    }
}
