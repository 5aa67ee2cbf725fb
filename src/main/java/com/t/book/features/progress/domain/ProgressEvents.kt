/*
 * Analytics events for the progress screen; each event supplies a name and a parameter map through
 * the AnalyticsEvent overrides.
 */
package com.t.book.features.progress.domain

import com.t.book.core.model.analytics.AnalyticsEvent

sealed class ProgressEvents : AnalyticsEvent {
    data class Buttons(val button: ButtonType) : ProgressEvents() {
        enum class ButtonType {
            OK,
            RESET;

            /**
             * Every button type gives the same event name, "button", and only item tells them
             * apart.
             */
            val mName: String
                get() = "button"

            val item: String
                get() = when (this) {
                    OK -> "ok"
                    RESET -> "reset"
                }

            /**
             * For RESET this yields item "reset", screen "progress" and action "tap".
             */
            val value: Map<String, String>
                get() = mapOf(
                    "item" to item,
                    "screen" to "progress",
                    "action" to "tap",
                )
        }
    }

    /**
     * The when is exhaustive over the sealed class, so a new subclass needs a branch here and in
     * value.
     */
    override val name: String
        get() = when (this) {
            is Buttons -> button.mName
        }
    override val value: Map<String, String>
        get() = when (this) {
            is Buttons -> button.value
        }

}
