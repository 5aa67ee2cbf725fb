/*
 * Builds analytics events for taps on the reading-end screen's buttons. Each ButtonType gives the
 * event name, which is always "button", and a parameter map with the item, screen and action. The
 * sealed class passes name and value through from its one Buttons case, so a new case must be
 * added to both when expressions.
 */
package com.t.book.features.reading.readingend.domain

import com.t.book.core.model.analytics.AnalyticsEvent

sealed class ReadingEndEvents : AnalyticsEvent {

    data class Buttons(val button: ButtonType) :
        ReadingEndEvents() {
        enum class ButtonType {
            FACEBOOK,
            INSTAGRAM,
            PAGES;

            val mName: String
                get() = "button"

            val item: String
                get() = when (this) {
                    FACEBOOK -> "facebook"
                    INSTAGRAM -> "instagram"
                    PAGES -> "pages"
                }

            /**
             * For INSTAGRAM this gives item=instagram, screen=reading_end and action=tap.
             */
            val value: Map<String, String>
                get() = mapOf("item" to item, "screen" to "reading_end", "action" to "tap")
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
