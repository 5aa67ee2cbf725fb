/*
 * Defines the main screen's analytics events as a sealed AnalyticsEvent hierarchy. Its one
 * subtype, Buttons, wraps a ButtonType. The name and value properties pass through to that enum,
 * giving the event name "button" and a map of item, screen and action.
 */
package com.t.book.features.main.domain.repositories

import com.t.book.core.model.analytics.AnalyticsEvent

sealed class MainScreenEvents : AnalyticsEvent {

    data class Buttons(
        val button: ButtonType
    ) : MainScreenEvents() {

        enum class ButtonType {
            ACCOUNT,
            LANGUAGE,
            SOUND,
            INFO,
            OUR_PRODUCTS,
            GO;

            /**
             * For GO this gives item "go", screen "main" and action "tap"; only item depends on
             * the constant.
             */
            fun getValue(): Map<String, String> {
                return mapOf(
                    "item" to getItem(),
                    "screen" to "main",
                    "action" to "tap"
                )
            }

            private fun getItem(): String {
                return when (this) {
                    ACCOUNT -> "account"
                    LANGUAGE -> "language"
                    SOUND -> "sound"
                    INFO -> "info"
                    OUR_PRODUCTS -> "our_products"
                    GO -> "go"

                }
            }

            fun getMName() = "button"
        }
    }

    /**
     * This when is exhaustive over the sealed class, so a new subtype needs a branch here and in
     * value.
     */
    override val name: String get() {
        return when (this) {
            is Buttons -> button.getMName()
        }
    }

    override val value: Map<String, String> get() {
        return when (this) {
            is Buttons -> button.getValue()
        }
    }
}
