/*
 * Analytics events for the collectibles screen, each giving a name and a string map of parameters
 * through the AnalyticsEvent overrides. Button taps share the name "button" and differ only by
 * their item value. Item selection and page changes carry their number as a string. Every map tags
 * the screen as collectibles and adds an action.
 */
package com.t.book.features.collectibles.domain

import com.t.book.core.model.analytics.AnalyticsEvent

sealed class CollectiblesEvents : AnalyticsEvent {
    data class Buttons(
        val button: ButtonType
    ) : CollectiblesEvents() {
        enum class ButtonType {
            CLOSE, RESET;

            val mName: String
                get() = "button"

            val item: String
                get() {
                    return when (this) {
                        CLOSE -> "close"
                        RESET -> "reset"
                    }
                }

            /**
             * Example: RESET gives item=reset, screen=collectibles, action=tap.
             */
            fun getValue(): Map<String, String> {
                return mapOf(
                    "item" to item,
                    "screen" to "collectibles",
                    "action" to "tap"
                )
            }
        }
    }

    data class SelectItem(val item: Int) : CollectiblesEvents()

    data class ChangePage(val page: Int) : CollectiblesEvents()
    /**
     * This when is exhaustive over the sealed subclasses, so a new subclass needs a branch here
     * and in value.
     */
    override val name: String
        get() = when (this) {
            is Buttons -> this.button.mName
            is SelectItem -> "collectibles_select"
            is ChangePage -> "collectibles_change_page"
        }

    override val value: Map<String, String>
        get() {
            return when (this) {
                is Buttons -> this.button.getValue()
                is SelectItem -> mapOf(
                    "item" to item.toString(),
                    "screen" to "collectibles",
                    "action" to "select"
                )
                is ChangePage -> mapOf(
                    "page" to page.toString(),
                    "screen" to "collectibles",
                    "action" to "change"
                )
            }
        }
}
