/*
 * Stores whether each of four tutorials (reader, story read, colorer and story color) has been
 * shown, as getter and setter pairs, and also exposes the current language.
 */
package com.t.book.features.tutorial.domain

import com.t.book.core.model.model.Language

interface TutorialPrefsRepository {
    fun getIsReaderTutorialShown(): Boolean
    fun setIsReaderTutorialShown(isShown: Boolean)
    fun getIsStoryReadTutorialShown(): Boolean
    fun setIsStoryReadTutorialShown(isShown: Boolean)
    fun getIsColorerTutorialShown(): Boolean
    fun setIsColorerTutorialShown(isShown: Boolean)
    fun getIsStoryColorTutorialShown(): Boolean
    fun setIsStoryColorTutorialShown(isShown: Boolean)



    fun getLanguage(): Language
}
