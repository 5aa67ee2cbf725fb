/*
 * Turns taps on the coloring pause screen into analytics events. Each Buttons event reports the
 * fixed name "button" and a map of the tapped item, the screen "coloring_pause" and the action
 * "tap".
 */
package com.t.book.features.coloring.coloringpause.domain

import com.t.book.core.model.analytics.AnalyticsEvent

sealed class ColoringPauseEvents : AnalyticsEvent {

    data class Buttons(val button: ButtonType): ColoringPauseEvents() {
        enum class ButtonType {
            TUTORIAL,
            PAGES,
            RESTART,
            CONTINUE,
            SOUND;

            /**
             * Every button type shares this event name, so only the item entry tells them apart.
             */
            val mName: String
                get() = "button"

            val item: String
                get() =
                    when (this) {
                        PAGES -> "pages"
                        TUTORIAL -> "tutorial"
                        RESTART -> "restart"
                        CONTINUE -> "continue"
                        SOUND -> "sound"
                    }

            val value: Map<String, String>
                get() = mapOf(
                    "item" to item,
                    "screen" to "coloring_pause",
                    "action" to "tap",
                )
        }
    }

    /**
     * This when covers the sealed class with no else branch, so adding another subclass will not
     * compile until it is handled here and in value.
     */
    override val name: String
        get() =
            when (this) {
                is Buttons -> button.mName
            }

    override val value: Map<String, String>
        get() =
            when (this) {
                is Buttons -> button.value
            }


}
