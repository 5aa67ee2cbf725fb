package com.t.book.features.account.lib

import android.os.Handler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

internal class SignInWebViewClient(
    private val attempt: SignInWithAppleService.AuthenticationAttempt,
    private val javascriptToInject: String
) : WebViewClient() {

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // On a POST to the redirect URI, stop loading and run the injected script instead.
        if (request?.method == "POST" && "${request?.url}".contains(attempt.redirectUri)) {
            try {
                Thread.currentThread().interrupt()
            } catch (e: Exception) { }
            // All these things need to be done from the main thread.
            mainHandler.post {
                view?.stopLoading()
                // A javascript: URL runs the script inside the page now loaded.
                view?.loadUrl("javascript:$javascriptToInject")
            }
        }
        // Returning the default response lets the WebView load the request normally.
        return super.shouldInterceptRequest(view, request)
    }

    /**
     * A no-argument Handler binds to the creating thread's looper, so build this on the main
     * thread.
     */
    var mainHandler = Handler()
}
