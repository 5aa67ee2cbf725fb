/*
 * Application lifecycle events, all reported under the name "app". Launch sends action, version
 * and first_time; the foreground, background and terminate events send a "state" key; SystemBack
 * sends "call".
 */
package com.t.book.core.model.analytics

sealed class AppEvents : AnalyticsEvent {
    data class Launch(val version: String, val firstTime: String) : AppEvents()
    object Terminate : AppEvents()
    object Foreground : AppEvents()
    object Background : AppEvents()
    object SystemBack : AppEvents()

    override val name: String
        get() = "app"
    override val value: Map<String, String>
        get() = when (this) {
            is Launch -> mapOf("action" to "launch","version" to version, "first_time" to firstTime)
            is Terminate -> mapOf("state" to "terminate")
            is Foreground -> mapOf("state" to "foreground")
            is Background -> mapOf("state" to "background")
            is SystemBack -> mapOf("call" to "system back")
        }
}
