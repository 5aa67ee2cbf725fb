/*
 * Steps through the story coloring tutorial as a linear state machine, as TutorialReader does. The
 * difference is that the entry state depends on isTutorialShown: from NONE, next() goes to
 * START_ALT when the flag is true, else to START. Both entries lead to PAGES, so start(), which
 * forces START, returns PAGES. Texts come from the map by step key and language name.
 */
package com.t.book.core.model.tutorial

import com.t.book.core.model.model.Language

class TutorialStoryColor(
    private val tutorialInfo: Map<String, Map<String, String>>,
    private val isTutorialShown: Boolean,
    private val selectedLanguage: Language,
) : TutorialScripted {

    override val type: TutorialType = TutorialType.STORY_COLOR


    /**
     * start() overwrites this with START, so isTutorialShown only matters when next() is called
     * first.
     */
    var state: TutorialStoryColorState = TutorialStoryColorState.NONE

    override fun start(): TutorialItem {
        state = TutorialStoryColorState.START
        return next()
    }

    enum class TutorialStoryColorState(val key: String) {
        START("start"),
        START_ALT("start_alt"),

        PAGES("pages"),

        COUNTERS("counters"),
        COUNTER_1("counter_1"),
        COUNTER_2("counter_2"),

        BUTTON_PHOTO("button_photo"),
        BUTTON_SHARE("button_share"),

        FINISH("finish"),

        NONE("none"),
        END("end")
    }

    /**
     * For example, a fresh instance with isTutorialShown true gives START_ALT, then PAGES,
     * COUNTERS, COUNTER_1, COUNTER_2, BUTTON_PHOTO, BUTTON_SHARE, FINISH, and END repeatedly.
     */
    override fun next(): TutorialItem {
        state = when (state) {
            TutorialStoryColorState.START -> TutorialStoryColorState.PAGES
            TutorialStoryColorState.START_ALT -> TutorialStoryColorState.PAGES

            TutorialStoryColorState.PAGES -> TutorialStoryColorState.COUNTERS

            TutorialStoryColorState.COUNTERS -> TutorialStoryColorState.COUNTER_1
            TutorialStoryColorState.COUNTER_1 -> TutorialStoryColorState.COUNTER_2

            TutorialStoryColorState.COUNTER_2 -> TutorialStoryColorState.BUTTON_PHOTO
            TutorialStoryColorState.BUTTON_PHOTO -> TutorialStoryColorState.BUTTON_SHARE

            TutorialStoryColorState.BUTTON_SHARE -> TutorialStoryColorState.FINISH
            TutorialStoryColorState.FINISH -> TutorialStoryColorState.END

            TutorialStoryColorState.NONE -> {
                if (isTutorialShown) TutorialStoryColorState.START_ALT
                else TutorialStoryColorState.START
            }

            TutorialStoryColorState.END -> TutorialStoryColorState.END
        }

        return TutorialItem(
            key = state.key,
            text = getTextFrom(state.key)
        )
    }

    /**
     * A missing step or language gives empty text instead of null, so the item's text is never
     * null.
     */
    private fun getTextFrom(key: String): String {
        val langMap = tutorialInfo[key]
        return langMap?.get(selectedLanguage.languageName) ?: ""
    }
}
