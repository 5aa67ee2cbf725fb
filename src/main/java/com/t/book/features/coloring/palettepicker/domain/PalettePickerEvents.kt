/*
 * Analytics events for the palette picker, each giving a name and a string map of parameters. A
 * button tap is sent as "button" with its item and action "tap". A page event is sent as
 * "palette_picker" with the page id as a string and action "select".
 */
package com.t.book.features.coloring.palettepicker.domain

import com.t.book.core.model.analytics.AnalyticsEvent

sealed class PalettePickerEvents : AnalyticsEvent {

    override val name: String
        get() = when (this) {
            is Buttons -> button.mName
            is Page -> "palette_picker"
        }

    override val value: Map<String, String>
        get() = when (this) {
            is Buttons -> button.value
            is Page -> mapOf("page" to id.toString(), "screen" to "palette_picker", "action" to "select")
        }

    data class Buttons(val button: ButtonType) : PalettePickerEvents() {

        enum class ButtonType {
            CLOSE;

            val mName: String
                get() = "button"

           /**
            * Item label for the tap map; adding a constant needs a branch here, since this when
            * must cover every constant.
            */
           val item: String
               get() = when(this) {
                   CLOSE -> "close"
               }

            val value: Map<String, String>
                get() = mapOf("item" to item, "screen" to "palette_picker", "action" to "tap")
        }
    }

    data class Page(val id: Int) : PalettePickerEvents()
}
