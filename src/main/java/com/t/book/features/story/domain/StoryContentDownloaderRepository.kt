/*
 * Declares how story content is fetched, with progress, completion and request-still-active
 * callbacks.
 */
package com.t.book.features.story.domain

interface StoryContentDownloaderRepository {

    fun loadResource(
        storyId: Int,
        downloadToken: String,
        onEndEvent: () -> Unit,
        onProgressEvent: (Int) -> Unit,
        isRequestActive: () -> Boolean,
    )

}
