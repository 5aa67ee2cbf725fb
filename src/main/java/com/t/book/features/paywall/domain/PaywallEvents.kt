/*
 * Defines paywall analytics events as a sealed hierarchy, each giving an event name and a string
 * parameter map for the analytics layer. Buttons and Links delegate both to their enum constant,
 * ChoosedPlan builds its map inline, and PurchaseError supplies its own.
 */
package com.t.book.features.paywall.domain

import com.t.book.core.model.analytics.AnalyticsEvent

sealed class PaywallEvents: AnalyticsEvent {

    companion object {
        /**
         * Shared by the Buttons and Links maps as their screen parameter.
         */
        const val screen = "paywall"
    }

    data class Buttons(
        val button: ButtonType
    ): PaywallEvents() {
        enum class ButtonType(val item: String) {
            CLOSE("close"),
            MORE("more"),
            SUBSCRIBE("subscribe"),
            DETAILS("details"),
            RESTORE("restore");

            val mName: String
                get() = "button"

            /**
             * For example, SUBSCRIBE yields item=subscribe, screen=paywall, action=tap, logged
             * under the name button.
             */
            val value: Map<String, String>
                get() = mapOf(
                    "item" to item,
                    "screen" to screen,
                    "action" to "tap"
                )
        }
    }

    data class Links(
        val link: LinkType
    ): PaywallEvents() {
        enum class LinkType(val item: String) {
            TERMS("terms"),
            PRIVACY("privacy_policy");

            val mName: String
                get() = "link"

            val value: Map<String, String>
                get() = mapOf(
                    "item" to item,
                    "screen" to screen,
                    "action" to "tap",
                )
        }
    }

    data class ChoosedPlan(
        val plan: String,
        val price: String,
        val discount: String,
    ): PaywallEvents()

    /**google_pay*/
    data class PurchaseError(
        val key: String,
        val error: String,
    ): PaywallEvents() {
        val mName: String
            get() = "google_pay"

        override val value: Map<String, String> get() = mapOf(
            "key" to key,
            "error" to error,
        )
    }

    /**
     * Exhaustive over the sealed subclasses, so adding a subclass won't compile until both when
     * blocks cover it.
     */
    override val name: String get() = when(this) {
        is Buttons -> button.mName
        is Links -> link.mName
        is ChoosedPlan -> "button"
        is PurchaseError -> mName
    }

    /**
     * ChoosedPlan sends fixed screen, item and action values plus the chosen plan string.
     */
    override val value: Map<String, String> get() = when(this) {
        is Buttons -> button.value
        is Links -> link.value
        is ChoosedPlan -> mapOf(
            "screen" to "paywall",
            "item" to "choose_plan",
            "action" to "tap",
            "plan" to plan
        )
        is PurchaseError -> value
    }
}
