package com.t.book.skrynia.glue.storyselection.repositories

import com.t.book.core.model.model.StoriesMetadata
import com.t.book.core.model.network.ContentDownloader
import com.t.book.features.storyselection.domain.StorySelectionContentDownloaderRepository
import javax.inject.Inject

/**
 * Pass-through to ContentDownloader. Every method forwards its arguments by name and returns the
 * downloader's result unchanged, so availability checks, cover storage and metadata saving all
 * behave as ContentDownloader defines them.
 */
class AdapterStorySelectionContentDownloaderRepository @Inject constructor(
    private val contentDownloader: ContentDownloader
) : StorySelectionContentDownloaderRepository {

    override fun isBaseContentAvailable(storyId: Int): Boolean {
        return contentDownloader.isBaseContentAvailable(storyId = storyId)
    }

    /**
     * Per-language check for one story, kept separate from the base-content check above;
     * bookLanguageName is forwarded exactly as given.
     */
    override fun isLanguageContentAvailable(storyId: Int, bookLanguageName: String): Boolean {
        return contentDownloader.isLanguageContentAvailable(
            storyId = storyId,
            bookLanguageName = bookLanguageName
        )
    }

    override fun getAvailableBytes(): Long {
        return contentDownloader.getAvailableBytes()
    }

    /**
     * Returns Unit, so any completion signal can only arrive through onEndEvent, which is passed
     * on untouched.
     */
    override fun loadCover(storyId: Int, coverToken: String, onEndEvent: () -> Unit) {
        return contentDownloader.loadCover(
            storyId = storyId,
            coverToken = coverToken,
            onEndEvent = onEndEvent
        )
    }

    /**
     * Only asks the downloader for the path and does no loading itself.
     */
    override fun getCoverPath(storyId: Int): String {
        return contentDownloader.getCoverPath(storyId = storyId)
    }

    override fun saveMetadata(storyResponse: StoriesMetadata) {
        contentDownloader.saveMetadata(storyResponse = storyResponse)
    }

}
