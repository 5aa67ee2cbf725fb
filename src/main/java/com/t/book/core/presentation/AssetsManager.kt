/*
 * Supplies animation and flag resource ids to the presentation layer; implementations provide
 * every animation id, while the three flag getters have default bodies returning fixed drawables
 * from the theme R class.
 */
package com.t.book.core.presentation

import com.t.book.core.model.tutorial.TutorialType
import com.t.book.core.theme.R

interface AssetsManager {

    /**
     * Chooses the animation resource for the given tutorial flow.
     */
    fun getTutorialAnimationResource(tutorialType: TutorialType): Int

    /**
     * Nullable, unlike the other animation ids, so callers must handle a missing value.
     */
    val mainAnimationResource: Int?

    val successAnimationResource: Int

    val troubleAnimationResource: Int

    val pauseAnimationResource: Int

    val pause2AnimationResource: Int

    val readingBookAnimationResource: Int

    val timeAnimationResource: Int

    val nestAnimationResource: Int

    val familyAnimationResource: Int

    val adultAnimationResource: Int

    val readerTeacherAnimationResource: Int

    val colorerTeacherAnimationResource: Int

    val colorerTutorialAnimationResource: Int

    val championAnimationResource: Int

    val flagUk24: Int
        get() = R.drawable.br_flag_uk_xs

    val flagUs24: Int
        get() = R.drawable.br_flag_us_xs

    val flagPl24: Int
        get() = R.drawable.br_flag_pl_xs

}
