/*
 * Interface for reading-screen side effects: story metadata lookup, button analytics logging, a
 * pause step that is given the current page, page count and story content, and background music
 * and click sound playback.
 */
package com.t.book.features.reading.reading.domain

import com.t.book.core.model.model.StoriesMetadata
import com.t.book.core.model.model.reading.StoryContent
import com.t.book.core.presentation.model.analytics.Events

interface ReadingActivityRepository {

    fun getStoriesMetadata(): StoriesMetadata

    fun logFirebaseButtonEvent(events: Events.Buttons)

    fun startBookPauseIfNeeded(
        storyId: Int?,
        currentPage: Int,
        pagesCount: Int?,
        storyContent: StoryContent,
        bookLanguageName: String
    )

    fun startBackgroundMusic()

    fun startClickSound()
}
