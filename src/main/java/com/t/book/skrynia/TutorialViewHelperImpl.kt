/*
 * Supplies tutorial code with images and positions of story screen controls by reading them from
 * the story fragment that FragmentsHelper holds. Every getter casts that fragment to a nullable
 * StoryFragment and returns the matching Bitmap and Position pair, or null when no fragment is
 * held. A held fragment of another type makes the cast throw, so callers rely on FragmentsHelper
 * holding only a StoryFragment there.
 */
package com.t.book.skrynia

import android.graphics.Bitmap
import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.tutorial.Position
import com.t.book.core.model.tutorial.TutorialViewHelper
import com.t.book.features.story.presentation.StoryFragment
import javax.inject.Inject

class TutorialViewHelperImpl @Inject constructor(
    private val fragmentsHelper: FragmentsHelper,
) : TutorialViewHelper {

    /**
     * The whole pair is taken as StoryFragment currently exposes it; nothing is copied or cached
     * here.
     */
    override fun getModeToggleInfo(): Pair<Bitmap, Position>? {
        return (fragmentsHelper.storyFragment as StoryFragment?)?.modeToggleInfo
    }

    /**
     * The read* getters below and the color* getters further down follow the same pattern, each
     * mapping to the same-named StoryFragment property.
     */
    override fun getReadCountersInfo(): Pair<Bitmap, Position>? {
        return (fragmentsHelper.storyFragment as StoryFragment?)?.countersInfo
    }

    override fun getReadProgressInfo(): Pair<Bitmap, Position>? {
        return (fragmentsHelper.storyFragment as StoryFragment?)?.readProgressInfo
    }

    override fun getReadCollectiblesInfo(): Pair<Bitmap, Position>? {
        return (fragmentsHelper.storyFragment as StoryFragment?)?.readCollectiblesInfo
    }

    override fun getReadTimeInfo(): Pair<Bitmap, Position>? {
        return (fragmentsHelper.storyFragment as StoryFragment?)?.readTimeInfo
    }

    /**
     * Null is returned both when no fragment is held and when the fragment's own property is null.
     */
    override fun getLocalizationsInfo(): Pair<Bitmap, Position>? {
        return (fragmentsHelper.storyFragment as StoryFragment?)?.localizationsInfo
    }

    override fun getNarratorInfo(): Pair<Bitmap, Position>? {
        return (fragmentsHelper.storyFragment as StoryFragment?)?.narratorInfo
    }

    override fun getAutoPlayInfo(): Pair<Bitmap, Position>? {
        return (fragmentsHelper.storyFragment as StoryFragment?)?.autoPlayInfo
    }

    override fun getFavoritesInfo(): Pair<Bitmap, Position>? {
        return (fragmentsHelper.storyFragment as StoryFragment?)?.favoritesInfo
    }

    override fun getPagesInfo(): Pair<Bitmap, Position>? {
        return (fragmentsHelper.storyFragment as StoryFragment?)?.pagesInfo
    }

    /**
     * Color-mode counterpart of getReadCountersInfo, read from the same fragment instance.
     */
    override fun getColorCountersInfo(): Pair<Bitmap, Position>? {
        return (fragmentsHelper.storyFragment as StoryFragment?)?.colorCountersInfo
    }

    override fun getColorProgressInfo(): Pair<Bitmap, Position>? {
        return (fragmentsHelper.storyFragment as StoryFragment?)?.colorProgressInfo
    }

    override fun getColorTimeInfo(): Pair<Bitmap, Position>? {
        return (fragmentsHelper.storyFragment as StoryFragment?)?.colorTimeInfo
    }

    /**
     * The two button getters read photo and share controls the same way as the others.
     */
    override fun getButtonPhotoInfo(): Pair<Bitmap, Position>? {
        return (fragmentsHelper.storyFragment as StoryFragment?)?.buttonPhotoInfo
    }

    /**
     * Last of the getters; a new tutorial target needs a StoryFragment property plus a matching
     * override here.
     */
    override fun getButtonShareInfo(): Pair<Bitmap, Position>? {
        return (fragmentsHelper.storyFragment as StoryFragment?)?.buttonShareInfo
    }
}
