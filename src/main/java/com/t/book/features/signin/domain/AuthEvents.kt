/*
 * Analytics events for the sign-in screen, on the screen named "auth". Each case wraps an enum
 * whose constants supply the event name and parameter map. The sealed parent forwards name and
 * value to that enum, so callers only build Buttons(...) or Links(...).
 */
package com.t.book.features.signin.domain

import com.t.book.core.model.analytics.AnalyticsEvent

sealed class AuthEvents : AnalyticsEvent {
    /**
     * The when covers both subclasses without else, so a new subclass fails to compile until both
     * getters handle it.
     */
    override val name: String
        get() = when (this) {
            is Buttons -> button.mName
            is Links -> link.mName
        }
    override val value: Map<String, String>
        get() = when (this) {
            is Buttons -> button.value
            is Links -> link.value
        }
    data class Buttons(val button: ButtonType) : AuthEvents() {
        enum class ButtonType {
            CLOSE,
            SIGN_IN_WITH_GOOGLE;
            
            /**
             * All button constants share the event name "button"; only the item parameter tells
             * them apart.
             */
            val mName: String
                get() = "button"
            val item: String
                get() = when (this) {
                    CLOSE -> "close"
                    SIGN_IN_WITH_GOOGLE -> "sign_in_with_google"
                }
            /**
             * CLOSE, for example, yields item=close, screen=auth, action=tap. Only item changes
             * between constants.
             */
            val value: Map<String, String>
                get() = mapOf(
                    "item" to item,
                    "screen" to "auth",
                    "action" to "tap"
                )
        }
    }
    data class Links(val link: LinkType) : AuthEvents() {
        enum class LinkType {
            PRIVACY_POLICY;

            val mName: String
                get() = "link"
            val item: String
                get() = when (this) {
                    PRIVACY_POLICY -> "privacy_policy"
                }
            val value: Map<String, String>
                get() = mapOf(
                    "item" to item,
                    "screen" to "auth",
                    "action" to "tap"
                )
        }
    }
}
