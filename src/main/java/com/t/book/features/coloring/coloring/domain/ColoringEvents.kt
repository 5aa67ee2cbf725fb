/*
 * Describes analytics events from the coloring screen as a sealed hierarchy, each giving an event
 * name and a string map of parameters. Button taps are all named "button" and carry the item, the
 * screen "coloring" and the action "tap"; palette operations are all named "palette" and carry
 * their colors plus an action word.
 */
package com.t.book.features.coloring.coloring.domain

import com.t.book.core.model.analytics.AnalyticsEvent

sealed class ColoringEvents : AnalyticsEvent {

    data class Buttons(val button: ButtonType) : ColoringEvents() {

        enum class ButtonType {
            UNDO,
            REDO,
            PAUSE,
            EYE,
            PALLETS,
            COLOR_PALETTE_OPEN,
            COLOR_PALETTE_CLOSE;

            val mName: String
                get() = "button"

            /**
             * These labels are what analytics receives, so changing one changes the reported event
             * data.
             */
            val item: String
                get() = when (this) {
                    UNDO -> "undo"
                    REDO -> "redo"
                    PAUSE -> "pause"
                    EYE -> "eye"
                    PALLETS -> "palletes"
                    COLOR_PALETTE_OPEN -> "color_palette_open"
                    COLOR_PALETTE_CLOSE -> "color_palette_close"
                }

            /**
             * This value will be passed to analytics
             */
            val value: Map<String, String>
                get() = mapOf(
                    "item" to item,
                    "screen" to "coloring",
                    "action" to "tap"
                )
        }
    }

    data class PaletteSelect(val color: String) : ColoringEvents()

    data class PaletteMix(val color1: String, val color2: String) : ColoringEvents()

    data class PaletteRemove(val color: String) : ColoringEvents()

    data class PaletteCopy(val color: String) : ColoringEvents()

    /**
     * The when is exhaustive over the sealed subclasses, so adding a subclass fails to compile
     * until it gets both a name and a value.
     */
    override val name: String
        get() = when (this) {
            is Buttons -> button.mName
            is PaletteSelect -> "palette"
            is PaletteMix -> "palette"
            is PaletteRemove -> "palette"
            is PaletteCopy -> "palette"
        }

    override val value: Map<String, String>
        get() = when (this) {
            is Buttons -> button.value
            is PaletteSelect -> mapOf(
                "color" to color,
                "action" to "select"
            )
            is PaletteMix -> mapOf(
                "color1" to color1,
                "color2" to color2,
                "action" to "mix"
            )
            is PaletteRemove -> mapOf(
                "color" to color,
                "action" to "remove"
            )
            is PaletteCopy -> mapOf(
                "color" to color,
                "action" to "copy"
            )
        }
}
