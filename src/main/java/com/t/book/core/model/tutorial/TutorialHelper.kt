/*
 * Returns the nested string map a tutorial of the given type reads from.
 */
package com.t.book.core.model.tutorial

interface TutorialHelper {
    fun getTutorialInfo(tutorialType: TutorialType): Map<String, Map<String, String>>
}
