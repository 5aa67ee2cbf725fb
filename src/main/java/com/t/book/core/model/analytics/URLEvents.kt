/*
 * Records an outbound link as an event named "url_redirect" whose value map holds the target url.
 */
package com.t.book.core.model.analytics

sealed class URLEvents : AnalyticsEvent {

    data class Redirect(val url: String) : URLEvents()

    override val name: String
        get() = "url_redirect"


    override val value: Map<String, String>
        get() = when (this) {
            is Redirect -> mapOf("url" to url)
        }

}
