/*
 * Analytics events raised by the reader, each exposing a name and a string-to-string parameter map
 * through AnalyticsEvent. Button taps share one event name and differ only by their parameters;
 * repeat, word and image taps each carry their own name.
 */
package com.t.book.features.reading.reading.domain

import com.t.book.core.model.analytics.AnalyticsEvent

sealed class ReadingEvents : AnalyticsEvent {

    data class Buttons(val button: ButtonType) : ReadingEvents() {

        enum class ButtonType {
            PAUSE, NEXT, PREVIOUS, SUBSCRIPTION;

            /**
             * Every button type reports the same event name "button"; the specific button travels
             * in the item parameter instead.
             */
            val mName: String get() = "button"

            val item: String
                get() =
                    when (this) {
                        PAUSE -> "pause"
                        NEXT -> "next"
                        PREVIOUS -> "previous"
                        SUBSCRIPTION -> "subscription"
                    }

            /**
             * Example: NEXT yields item=next, screen=reading, action=tap.
             */
            val value: Map<String, String>
                get() = mapOf(
                    "item" to item,
                    "screen" to "reading",
                    "action" to "tap"
                )
        }

        override val name: String get() = button.mName

        override val value: Map<String, String>
            get() = button.value
    }

    data class RepeatButton(val dialog: String?) : ReadingEvents() {
        override val name: String get() = "repeat_button"

        /**
         * A null dialog becomes the text "null" through toString, so the map never holds a null
         * value.
         */
        override val value: Map<String, String>
            get() = mapOf("dialog" to dialog.toString())
    }

    data class Word(val word: String, val page: String) : ReadingEvents() {
        override val name: String get() = "word"

        override val value: Map<String, String>
            get() = mapOf(
                "item" to word,
                "action" to "tap",
                "page" to page
            )
    }

    data class Image(val tag: String, val page: String) : ReadingEvents() {
        override val name: String get() = "image"

        override val value: Map<String, String>
            get() = mapOf(
                "tag" to tag,
                "action" to "tap",
                "page" to page
            )
    }

}
