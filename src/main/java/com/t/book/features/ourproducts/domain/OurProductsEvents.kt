/*
 * Builds analytics events for taps on the our-products screen. Each Buttons event reports the
 * shared name "button" and a parameter map whose item comes from its ButtonType, with fixed screen
 * and action values.
 */
package com.t.book.features.ourproducts.domain

import com.t.book.core.model.analytics.AnalyticsEvent

internal sealed class OurProductsEvents : AnalyticsEvent {

    internal data class Buttons(val button: ButtonType) : OurProductsEvents() {

        internal enum class ButtonType {
            RUDOLPH,
            RUDOLPH_COLORING,
            SKRYNIA,
            CLOSE;

            /**
             * Identical for every type; only the item parameter tells buttons apart.
             */
            val mName: String
                get() = "button"

            val item: String
                get() =
                    when (this) {
                        RUDOLPH -> "rudolph"
                        RUDOLPH_COLORING -> "rudolph_cb"
                        SKRYNIA -> "skrynia"
                        CLOSE -> "close"
                    }

            val value: Map<String, String>
                get() =
                    mapOf(
                        "item" to item,
                        "screen" to "our_products",
                        "action" to "tap",
                    )
        }
    }

    /**
     * Delegates to the wrapped ButtonType; adding a sealed subclass requires a new branch here and
     * below.
     */
    override val name: String
        get() =
            when (this) {
                is Buttons -> this.button.mName
            }

    override val value: Map<String, String>
        get() =
            when (this) {
                is Buttons -> this.button.value
            }
}
