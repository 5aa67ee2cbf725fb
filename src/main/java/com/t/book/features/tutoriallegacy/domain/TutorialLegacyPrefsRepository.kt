/*
 * Reads the user's language and per-kind tutorial-shown flags, and lets callers set each flag.
 */
package com.t.book.features.tutoriallegacy.domain

import com.t.book.core.model.model.Language

interface TutorialLegacyPrefsRepository {

    val language: Language

    val isBookTutorialShown: Boolean

    val isColoringTutorialShown: Boolean

    fun setIsBookTutorialShown(isShown: Boolean)

    fun setIsColoringTutorialShown(isShown: Boolean)

}
