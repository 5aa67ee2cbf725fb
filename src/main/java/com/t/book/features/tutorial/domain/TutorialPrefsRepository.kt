package com.t.book.features.tutorial.domain

import com.t.book.core.model.model.Language

interface TutorialPrefsRepository {
    var isReaderTutorialShown: Boolean
    var isStoryReadTutorialShown : Boolean
    var isColorerTutorialShown : Boolean
    var isStoryColorTutorialShown : Boolean



    /**
     * Language is read-only here; only the tutorial-shown flags are writable.
     */
    val language: Language
}
