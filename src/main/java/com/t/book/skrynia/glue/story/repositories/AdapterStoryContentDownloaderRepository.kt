/*
 * Gives the story feature resource downloading by passing calls through to the shared
 * ContentDownloader.
 */
package com.t.book.skrynia.glue.story.repositories

import com.t.book.core.model.network.ContentDownloader
import com.t.book.features.story.domain.StoryContentDownloaderRepository

import javax.inject.Inject

class AdapterStoryContentDownloaderRepository @Inject constructor(
    private val contentDownloader: ContentDownloader
) : StoryContentDownloaderRepository {

    /**
     * Passes all five arguments unchanged to ContentDownloader.loadResource and returns what it
     * returns; the two callbacks and isRequestActive are handed over, not called here.
     */
    override fun loadResource(
        storyId: Int,
        downloadToken: String,
        onEndEvent: () -> Unit,
        onProgressEvent: (downloadedProgress: Int) -> Unit,
        isRequestActive: () -> Boolean
    ) = contentDownloader.loadResource(storyId, downloadToken, onEndEvent, onProgressEvent, isRequestActive)
}
