/*
 * Describes button taps on the language settings screen as analytics events. Buttons is the only
 * subclass, so both name and value delegate to its ButtonType.
 */
package com.t.book.features.languagepicker.domain

import com.t.book.core.model.analytics.AnalyticsEvent

sealed class LanguageScreenEvents : AnalyticsEvent {
    /**
     * This when is exhaustive only while Buttons is the sole subclass of the sealed class.
     */
    override val name get() = when (this) {
        is Buttons -> button.mName
    }

    override val value: Map<String, String>
        get() = when (this) {
            is Buttons -> button.getValue()
        }

    data class Buttons(val button: ButtonType) : LanguageScreenEvents() {
        enum class ButtonType {
            BACKWARD,
            FORWARD,
            OK;

            /**
             * All three buttons share the same event name, so only item in the value map tells
             * them apart.
             */
            val mName: String
                get() = "button"

            val item: String
                get() = when (this) {
                    BACKWARD -> "backward"
                    FORWARD -> "forward"
                    OK -> "ok"
                }

            /**
             * Screen and action are fixed for every button. For example, OK gives item=ok,
             * screen=language_settings, action=tap.
             */
            fun getValue(): Map<String, String> {
                return mapOf(
                    "item" to item,
                    "screen" to "language_settings",
                    "action" to "tap"
                )
            }
        }
    }
}
