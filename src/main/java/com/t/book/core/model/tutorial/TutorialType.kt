/*
 * Identifies which tutorial flow a scripted tutorial or its animation belongs to.
 */
package com.t.book.core.model.tutorial

enum class TutorialType {
    STORY_READ,
    STORY_COLOR,
    READER,
    COLORER
}
