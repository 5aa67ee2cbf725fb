/*
 * Shows the authorize page in a WebView dialog and turns the posted form into one callback result.
 * The attempt travels in the arguments and survives recreation; the callback does not and must be
 * set again through configure(). The page's script calls FormInterceptor, which hands the fields
 * to onFormData on the main thread, then the dialog dismisses itself.
 */
package com.t.book.features.account.lib

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import com.t.book.features.account.R
import org.json.JSONObject

/**
 * Hosts Apple's sign-in page. When the page posts its answer to the redirect URI,
 * SignInWebViewClient injects a script that hands the form fields to [FormInterceptor], which
 * checks the state and reports the authorization code to the callback.
 */
internal class SignInWebViewDialogFragment : DialogFragment() {

    companion object {
        private const val KEY_ATTEMPT = "authenticationAttempt"
        private const val KEY_WEB_VIEW = "webView"
        private const val JS_INTERFACE_NAME = "FormInterceptorInterface"
        /**
         * Collects the name and value of every input inside a form into one object; a repeated
         * name keeps its last value. The object goes as JSON text to processFormData.
         */
        private const val JS_TO_INJECT = "(function() {" +
            " var fields = {}; var inputs = document.querySelectorAll('form input');" +
            " for (var i = 0; i < inputs.length; i++) { fields[inputs[i].name] = inputs[i].value; }" +
            " $JS_INTERFACE_NAME.processFormData(JSON.stringify(fields)); })();"

        fun newInstance(attempt: SignInWithAppleService.AuthenticationAttempt) =
            SignInWebViewDialogFragment().apply {
                // Only the attempt is stored here, so the expected state survives recreation.
                arguments = Bundle().apply { putBundle(KEY_ATTEMPT, attempt.toBundle()) }
            }
    }

    private val attempt by lazy {
        // Read on first use; throws if the fragment was created without newInstance().
        SignInWithAppleService.AuthenticationAttempt.fromBundle(requireArguments().getBundle(KEY_ATTEMPT)!!)
    }
    /**
     * Null until configure() is called; results arriving while it is null are dropped.
     */
    private var callback: SignInWithAppleCallback? = null
    private var webView: WebView? = null

    fun configure(callback: SignInWithAppleCallback) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.sign_in_with_apple_button_DialogTheme)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            // Registered under the name the injected script calls.
            addJavascriptInterface(FormInterceptor(), JS_INTERFACE_NAME)
            webViewClient = SignInWebViewClient(attempt, JS_TO_INJECT)
        }
        val webViewState = savedInstanceState?.getBundle(KEY_WEB_VIEW)
        // On recreation the saved page is restored rather than reloaded, so the attempt and its
        // state stay the same.
        if (webViewState != null) view.restoreState(webViewState) else view.loadUrl(attempt.authenticationUri)
        webView = view
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the page state only while a view exists.
        webView?.let { outState.putBundle(KEY_WEB_VIEW, Bundle().apply { it.saveState(this) }) }
    }

    override fun onDestroyView() {
        // Released so a later onSaveInstanceState skips the destroyed view.
        webView = null
        super.onDestroyView()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back press or outside tap reports a cancel.
        callback?.onSignInWithAppleCancel()
    }

    /**
     * The posted form: code, id_token, state and, on a first sign-in, user (a JSON text with name
     * and email); or error, e.g. user_cancelled_authorize.
     */
    internal fun onFormData(formData: String) {
        val fields = JSONObject(formData)
        val code = fields.optString("code")
        // Order matters: a user cancel wins even without state, then a state mismatch fails before
        // the code is checked. optString gives "" for missing keys, so a matching state with no
        // code yields a failure whose message may end empty.
        when {
            fields.optString("error") == "user_cancelled_authorize" -> callback?.onSignInWithAppleCancel()
            fields.optString("state") != attempt.state ->
                callback?.onSignInWithAppleFailure(IllegalArgumentException("The answer's state does not match"))
            code.isEmpty() ->
                callback?.onSignInWithAppleFailure(IllegalArgumentException("No authorization code: ${fields.optString("error")}"))
            else -> callback?.onSignInWithAppleSuccess(code, fields.optString("id_token"), parseUser(fields.optString("user")))
        }
        // Dismisses after every outcome; allowing state loss lets this run after state was saved.
        dismissAllowingStateLoss()
    }

    private fun parseUser(userJson: String): SignInWithAppleResult.User? {
        // No user field, as on later sign-ins, gives null.
        if (userJson.isEmpty()) return null
        val user = JSONObject(userJson)
        val name = user.optJSONObject("name")
        // Empty strings become null; {"name":{"firstName":"Ann"}} gives User("Ann", null, null).
        return SignInWithAppleResult.User(
            name?.optString("firstName")?.ifEmpty { null },
            name?.optString("lastName")?.ifEmpty { null },
            user.optString("email").ifEmpty { null }
        )
    }

    /**
     * Called by the page's script on the web view's own thread; the answer is handled on the main
     * thread.
     */
    private inner class FormInterceptor {
        @JavascriptInterface
        fun processFormData(formData: String) {
            // isAdded drops an answer that arrives after the fragment was removed.
            Handler(Looper.getMainLooper()).post { if (isAdded) onFormData(formData) }
        }
    }
}
