/*
 * Analytics events for the reading pause screen, each carrying a name and a map of parameters.
 */
package com.t.book.features.reading.readingpause.domain

import com.t.book.core.model.analytics.AnalyticsEvent

sealed class ReadingPauseEvents : AnalyticsEvent {

    data class Buttons(val button: ButtonType) : ReadingPauseEvents() {
        /**
         * Every button type reports the same event name, so buttons are told apart only by the
         * "item" entry in value.
         */
        override val name: String get() = button.getMName()
        override val value: Map<String, String> get() = button.getValue()

        enum class ButtonType {
            TUTORIAL,
            PAGES,
            RESTART,
            CONTINUE,
            SOUND;

            fun getMName(): String = "button"

            fun getItem(): String = when(this) {
                TUTORIAL -> "tutorial"
                PAGES -> "pages"
                RESTART -> "restart"
                CONTINUE -> "continue"
                SOUND -> "sound"
            }

            // For example, RESTART gives item=restart, screen=reading_pause, action=tap.
            fun getValue(): Map<String, String> = mapOf(
                "item" to getItem(),
                "screen" to "reading_pause",
                "action" to "tap"
            )
        }
    }

}
