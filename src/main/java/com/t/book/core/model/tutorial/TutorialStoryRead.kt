/*
 * Drives the story-reading tutorial as a linear state machine: each next() call moves state one
 * step and returns a TutorialItem pairing the new state's key with text for that key in the
 * selected language. The isTutorialShown flag picks the alternate opening and closing steps, and
 * END repeats once reached.
 */
package com.t.book.core.model.tutorial

import com.t.book.core.model.model.Language

/**
 * tutorialInfo maps a state key to a map from language name to text.
 */
class TutorialStoryRead(
    private val tutorialInfo: Map<String, Map<String, String>>,
    private val isTutorialShown: Boolean,
    private val selectedLanguage: Language
) : TutorialScripted {

    /**
     * Each key is used both as the TutorialItem id and as the lookup key into tutorialInfo.
     */
    enum class TutorialStoryReadState(val key: String) {
        START("start"),
        START_ALT("start_alt"),
        SWITCH_MODE("switch_mode"),
        COUNTERS("counters"),
        COUNTER_1("counter_1"),
        COUNTER_2("counter_2"),
        COUNTER_3("counter_3"),
        LOCALIZATIONS("localizations"),
        BUTTON_NARRATOR("button_narrator"),
        BUTTON_AUTO_PLAY("button_auto_play"),
        BUTTON_FAVORITES("button_favorites"),
        FINISH("finish"),
        FINISH_ALT("finish_alt"),
        NONE("none"),
        END("end")
    }

    override val type: TutorialType = TutorialType.STORY_READ

    /**
     * Begins at NONE; next() moves it forward before building each item.
     */
    var state: TutorialStoryReadState = TutorialStoryReadState.NONE

    override fun start(): TutorialItem {
        // Setting START here means the following next() moves on to SWITCH_MODE, bypassing the
        // NONE branch and its isTutorialShown choice.
        state = TutorialStoryReadState.START
        return next()
    }

    override fun next(): TutorialItem {
        state = when(state) {
            // From NONE, a tutorial already shown goes to START_ALT, otherwise to START.
            TutorialStoryReadState.NONE ->
                if (isTutorialShown) TutorialStoryReadState.START_ALT
                else TutorialStoryReadState.START
            TutorialStoryReadState.START -> TutorialStoryReadState.SWITCH_MODE
            TutorialStoryReadState.START_ALT -> TutorialStoryReadState.SWITCH_MODE
            TutorialStoryReadState.SWITCH_MODE -> TutorialStoryReadState.COUNTERS
            TutorialStoryReadState.COUNTERS -> TutorialStoryReadState.COUNTER_1
            TutorialStoryReadState.COUNTER_1 -> TutorialStoryReadState.COUNTER_2
            TutorialStoryReadState.COUNTER_2 -> TutorialStoryReadState.COUNTER_3
            TutorialStoryReadState.COUNTER_3 -> TutorialStoryReadState.LOCALIZATIONS
            TutorialStoryReadState.LOCALIZATIONS -> TutorialStoryReadState.BUTTON_NARRATOR
            TutorialStoryReadState.BUTTON_NARRATOR -> TutorialStoryReadState.BUTTON_AUTO_PLAY
            TutorialStoryReadState.BUTTON_AUTO_PLAY -> TutorialStoryReadState.BUTTON_FAVORITES
            TutorialStoryReadState.BUTTON_FAVORITES ->
                if (isTutorialShown) TutorialStoryReadState.FINISH_ALT
                else TutorialStoryReadState.FINISH
            TutorialStoryReadState.FINISH -> TutorialStoryReadState.END
            TutorialStoryReadState.FINISH_ALT -> TutorialStoryReadState.END
            // END is terminal, so further calls keep returning the END item.
            TutorialStoryReadState.END -> TutorialStoryReadState.END
        }

        return TutorialItem(state.key, getTextFrom(state.key))
    }

    /**
     * Returns an empty string when either the key or the language name has no entry.
     */
    private fun getTextFrom(key: String) = tutorialInfo[key]?.get(selectedLanguage.languageName) ?: ""

}
