/*
 * Analytics events for the time screen's buttons. A Buttons event takes its name and parameter map
 * from its ButtonType, and the exhaustive when over the sealed class requires a branch for each
 * new subclass.
 */
package com.t.book.features.time.domain

import com.t.book.core.model.analytics.AnalyticsEvent

sealed class TimeEvents : AnalyticsEvent {
    data class Buttons(val button: ButtonType) : TimeEvents() {
        enum class ButtonType {
            OK, RESET;

            /**
             * Every button type reports the same event name, so only the item parameter tells OK
             * and RESET apart.
             */
            val mName: String get() = "button"

            val item: String
                get() = when (this) {
                    OK -> "ok"
                    RESET -> "reset"
                }

            /**
             * For example, RESET yields item=reset, screen=time, action=tap.
             */
            val value: Map<String, String>
                get() = mapOf(
                    "item" to item,
                    "screen" to "time",
                    "action" to "tap",
                )
        }
    }

    override val name: String
        get() = when (this) {
            is Buttons -> button.mName
        }

    override val value: Map<String, String>
        get() = when (this) {
            is Buttons -> button.value
        }
}
