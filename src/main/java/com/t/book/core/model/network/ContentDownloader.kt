/*
 * Declares local storage and download operations for story content, keyed by story id and, for
 * per-language parts, a book language name. It covers availability checks, free-space lookup,
 * saving metadata, downloads reported through callbacks, deleting archives and unpacked
 * directories, and path lookups for zips and directories.
 */
package com.t.book.core.model.network

import com.t.book.core.model.model.StoriesMetadata

interface ContentDownloader {
    fun isBaseContentAvailable(storyId: Int): Boolean
    fun isLanguageContentAvailable(storyId: Int, bookLanguageName: String): Boolean

    fun getAvailableBytes(): Long

    fun saveMetadata(storyResponse: StoriesMetadata)

    fun loadCover(storyId: Int, coverToken: String, onEndEvent: () -> Unit)
    fun getCoverPath(storyId: Int): String

    /**
     * Progress is reported as an Int, and completion goes through onEndEvent. The isRequestActive
     * callback lets the implementation ask whether the caller still wants the download.
     */
    fun loadResource(
        storyId: Int, downloadToken: String,
        onEndEvent: () -> Unit, onProgressEvent: (Int) -> Unit, isRequestActive: () -> Boolean
    )

    fun deleteArchive(storyId: Int)
    fun deleteArchive(storyId: Int, bookLanguageName: String)
    fun deleteContentDir(storyId: Int)
    fun deleteLanguageDir(storyId: Int, bookLanguageName: String)

    fun getContentZipPath(storyId: Int): String
    fun getLanguageZipPath(storyId: Int, bookLanguageName: String): String

    fun getContentDirPath(storyId: Int): String
    fun getLanguageDirPath(storyId: Int, bookLanguageName: String): String

    fun getAllStoryContentPath(storyId: Int): String
}
