/*
 * Turns screen open and close transitions into events: the screen name becomes the event name, and
 * the value map holds only the action.
 */
package com.t.book.core.model.analytics

sealed class NavigationEvents : AnalyticsEvent {

    data class Open(val screenName: String) : NavigationEvents()

    data class Close(val screenName: String) : NavigationEvents()

    override val name: String
        get() = when (this) {
            is Open -> screenName
            is Close -> screenName
        }

    override val value: Map<String, String>
        get() = when (this) {
            is Open -> mapOf("action" to "open")
            is Close -> mapOf("action" to "close")
        }
}
