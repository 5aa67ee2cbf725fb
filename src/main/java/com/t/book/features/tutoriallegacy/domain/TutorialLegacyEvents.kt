/*
 * Describes tutorial button taps as analytics events: each button type supplies the event name and
 * a map of item, screen and action that the sealed class forwards through its name and value
 * overrides.
 */
package com.t.book.features.tutoriallegacy.domain

import com.t.book.core.model.analytics.AnalyticsEvent

sealed class TutorialLegacyEvents : AnalyticsEvent {

    data class Buttons(val button: ButtonType) : TutorialLegacyEvents() {
        enum class ButtonType {
            NEXT,
            OK_START;

            /**
             * Every button shares this name, so only the item entry in value tells NEXT from
             * OK_START.
             */
            val mName = "button"
            val item: String
                get() = when (this) {
                    NEXT -> "next"
                    OK_START -> "ok_start"
                }

            val value: Map<String, String>
                get() = mapOf(
                    "item" to item,
                    "screen" to "tutorial",
                    "action" to "tap"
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
