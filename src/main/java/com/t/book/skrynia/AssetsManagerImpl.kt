/*
 * Maps each animation slot requested by the shared presentation layer to a raw resource id of this
 * app, so shared code never refers to this module's R class directly. Each property is a getter
 * that returns a fixed id. The only branching is in getTutorialAnimationResource, which puts the
 * tutorial types into two groups, each with its own talking animation.
 */
package com.t.book.skrynia

import com.t.book.core.model.tutorial.TutorialType
import com.t.book.core.presentation.AssetsManager

class AssetsManagerImpl : AssetsManager {

    override val readingBookAnimationResource: Int
        get() = R.raw.reading_book

    override val pause2AnimationResource: Int
        get() = R.raw.pause_2

    /**
     * The interface declares this as nullable, but this app always returns a resource here.
     */
    override val mainAnimationResource: Int?
        get() = R.raw.main

    /**
     * The when has no else branch, so a new TutorialType value will not compile until it is
     * mapped. For example, STORY_READ and READER both give blue_talk, while STORY_COLOR and
     * COLORER both give red_talk.
     */
    override fun getTutorialAnimationResource(tutorialType: TutorialType): Int {
        return when (tutorialType) {
            TutorialType.STORY_READ,
            TutorialType.READER,
            -> R.raw.blue_talk

            TutorialType.STORY_COLOR,
            TutorialType.COLORER,
            -> R.raw.red_talk
        }
    }

    override val readerTeacherAnimationResource: Int
        get() = R.raw.reader_teacher

    override val colorerTeacherAnimationResource: Int
        get() = R.raw.colorer_teacher

    override val colorerTutorialAnimationResource: Int
        get() = R.raw.colorer_tutorial

    override val pauseAnimationResource: Int
        get() = R.raw.pause

    override val successAnimationResource: Int
        get() = R.raw.success

    override val troubleAnimationResource: Int
        get() = R.raw.trouble

    override val championAnimationResource: Int
        get() = R.raw.champion

    override val timeAnimationResource: Int
        get() = R.raw.time

    override val adultAnimationResource: Int
        get() = R.raw.adult

    override val familyAnimationResource: Int
        get() = R.raw.family

    override val nestAnimationResource: Int
        get() = R.raw.nest
}
