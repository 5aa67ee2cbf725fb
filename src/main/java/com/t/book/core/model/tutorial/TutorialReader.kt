/*
 * Steps through the reader tutorial as a fixed linear state machine and turns each state into a
 * TutorialItem. The item's text is looked up in the parsed map by step key, then by language name.
 * start() forces START and advances, so the first item it returns is ELEMENTS, not START. Repeated
 * next() calls then walk to FINISH and settle on END.
 */
package com.t.book.core.model.tutorial

import com.t.book.core.model.model.Language

class TutorialReader(
    private val tutorialInfo: Map<String, Map<String, String>>,
    private val isTutorialShown: Boolean,
    private val selectedLanguage: Language,
) : TutorialScripted {

    override val type: TutorialType = TutorialType.READER

    /**
     * Begins at NONE, so calling next() before start() yields the START item instead of ELEMENTS.
     */
    var state: TutorialReaderState = TutorialReaderState.NONE

    override fun start(): TutorialItem {
        state = TutorialReaderState.START
        return next()
    }

    enum class TutorialReaderState(val key: String) {
        START("start"),

        ELEMENTS("elements"),

        DIALOGS("dialogs"),

        BUTTON_REPEAT_DIALOG("button_repeat_dialog"),

        OBJECTS("objects"),
        COLLECTIBLES("collectibles"),

        BUTTONS_NAVIGATION("buttons_navigation"),

        BUTTONS_HIDE("buttons_hide"),

        FINISH("finish"),

        NONE("none"),
        END("end"),
    }

    /**
     * Advances one state, then builds the item for the new state. END maps to itself, so calls
     * past the end keep returning an END item.
     */
    override fun next(): TutorialItem {
        state = when (state) {
            TutorialReaderState.START -> TutorialReaderState.ELEMENTS
            TutorialReaderState.ELEMENTS -> TutorialReaderState.DIALOGS
            TutorialReaderState.DIALOGS -> TutorialReaderState.BUTTON_REPEAT_DIALOG
            TutorialReaderState.BUTTON_REPEAT_DIALOG -> TutorialReaderState.OBJECTS
            TutorialReaderState.OBJECTS -> TutorialReaderState.COLLECTIBLES
            TutorialReaderState.COLLECTIBLES -> TutorialReaderState.BUTTONS_NAVIGATION
            TutorialReaderState.BUTTONS_NAVIGATION -> TutorialReaderState.BUTTONS_HIDE
            TutorialReaderState.BUTTONS_HIDE -> TutorialReaderState.FINISH
            TutorialReaderState.FINISH -> TutorialReaderState.END
            TutorialReaderState.NONE -> TutorialReaderState.START
            TutorialReaderState.END -> TutorialReaderState.END
        }

        return TutorialItem(
            key = state.key,
            text = getTextFrom(state.key),
        )
    }

    /**
     * Looks up the step key, then selectedLanguage.languageName. A missing step or language gives
     * an empty string instead of null.
     */
    private fun getTextFrom(key: String): String {
        val langMap = tutorialInfo[key]
        return langMap?.get(selectedLanguage.languageName) ?: ""
    }
}
