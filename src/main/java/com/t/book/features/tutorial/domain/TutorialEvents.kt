/*
 * Describes tutorial analytics events: each button type supplies the event name and a parameter
 * map, which the sealed class passes on through its AnalyticsEvent overrides.
 */
package com.t.book.features.tutorial.domain

import com.t.book.core.model.analytics.AnalyticsEvent

sealed class TutorialEvents : AnalyticsEvent {

    /**
     * This when has one branch per subclass, so a new subclass needs a branch here and in value.
     */
    override val name: String
        get() = when (this) {
            is Buttons -> button.mName
        }

    override val value: Map<String, String>
        get() = when (this) {
            is Buttons -> button.value
        }

    data class Buttons(
        val button: ButtonType,
    ) : TutorialEvents() {

        enum class ButtonType {
            NEXT, OK_START;

            val item: String
                get() { return when(this){
                    NEXT -> "next"
                    OK_START -> "ok_start"
                } }

            val mName: String
                get() = "button"
            /**
             * For NEXT this yields item=next, screen=tutorial, action=tap; every button type
             * reports the same name, button.
             */
            val value: Map<String, String>
                get() = mapOf(
                    "item" to item,
                    "screen" to "tutorial",
                    "action" to "tap"
                )
        }
    }

}
