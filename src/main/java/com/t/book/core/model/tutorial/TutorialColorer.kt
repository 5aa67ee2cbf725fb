/*
 * Walks a colorer tutorial through a fixed chain of states and returns each step as a TutorialItem
 * holding the state key and its text. start sets START and then advances once, so the first item
 * it returns is PALETTE; each later next call moves one step until END. Text is looked up by state
 * key, then by the selected language's name.
 */
package com.t.book.core.model.tutorial

import com.t.book.core.model.model.Language

class TutorialColorer(
    private val tutorialInfo: Map<String, Map<String, String>>,
    private val isTutorialShown: Boolean,
    private val selectedLanguage: Language,
) :
    TutorialScripted {

    override val type: TutorialType
        get() = TutorialType.COLORER

    /**
     * Current step, starting at NONE, so calling next before start moves to START and returns the
     * start text.
     */
    var state: TutorialColorerState = TutorialColorerState.NONE

    override fun start(): TutorialItem {
        state = TutorialColorerState.START
        return next()
    }

    override fun next(): TutorialItem {
        val nextState = when (state) {
            TutorialColorerState.START -> TutorialColorerState.PALETTE
            TutorialColorerState.PALETTE -> TutorialColorerState.BUTTON_PALETTE_EXPAND
            TutorialColorerState.BUTTON_PALETTE_EXPAND -> TutorialColorerState.PALETTE_EXPANDED
            TutorialColorerState.PALETTE_EXPANDED -> TutorialColorerState.PALETTE_EXPAND
            TutorialColorerState.PALETTE_EXPAND -> TutorialColorerState.COLOR_COPY
            TutorialColorerState.COLOR_COPY -> TutorialColorerState.COLOR_MIX
            TutorialColorerState.COLOR_MIX -> TutorialColorerState.COLOR_REMOVE
            TutorialColorerState.COLOR_REMOVE -> TutorialColorerState.BUTTON_ADDITIONAL_COLORS
            TutorialColorerState.BUTTON_ADDITIONAL_COLORS -> TutorialColorerState.BUTTON_MODE
            TutorialColorerState.BUTTON_MODE -> TutorialColorerState.BUTTON_EYE
            TutorialColorerState.BUTTON_EYE -> TutorialColorerState.BUTTONS_UNDO_REDO
            TutorialColorerState.BUTTONS_UNDO_REDO -> TutorialColorerState.FINISH
            TutorialColorerState.FINISH -> TutorialColorerState.END
            TutorialColorerState.NONE -> TutorialColorerState.START
            // END maps to itself, so any call after the tutorial ends keeps returning the end
            // item.
            TutorialColorerState.END -> TutorialColorerState.END
        }
        state = nextState
        return TutorialItem(state.key, getTextFrom(state.key))
    }

    /**
     * The inner return leaves the function with the found text; a missing key or language makes
     * the outer let yield null, so run returns an empty string.
     */
    fun getTextFrom(key: String): String {
        return tutorialInfo[key]?.let { items ->
            items[selectedLanguage.languageName]?.let {
                return it
            }
        } ?: run {
            return ""
        }
    }

    enum class TutorialColorerState(val key: String) {
        START("start"),
        PALETTE("palette"),
        BUTTON_PALETTE_EXPAND("button_palette_expand"),
        PALETTE_EXPANDED("palette_expanded"),
        PALETTE_EXPAND("palette_expand"),
        COLOR_COPY("color_copy"),
        COLOR_MIX("color_mix"),
        COLOR_REMOVE("color_remove"),
        BUTTON_ADDITIONAL_COLORS("button_additional_colors"),
        BUTTON_MODE("button_mode"),
        BUTTON_EYE("button_eye"),
        BUTTONS_UNDO_REDO("buttons_undo_redo"),
        FINISH("finish"),
        NONE("none"),
        END("end")
    }
}
