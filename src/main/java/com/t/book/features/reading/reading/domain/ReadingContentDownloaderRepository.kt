/*
 * Download contract for a story's language pack and for its reading assets; each call takes a
 * download token, reports progress and completion through callbacks, and is handed an
 * isRequestActive check.
 */
package com.t.book.features.reading.reading.domain

interface ReadingContentDownloaderRepository {

    fun loadLanguage(
        storyId: Int,
        storyLanguage: String,
        downloadToken: String,
        onEndEvent: () -> Unit,
        onProgressEvent: (Int) -> Unit,
        isRequestActive: () -> Boolean
    )

    fun loadReadingAssets(
        storyId: Int,
        downloadToken: String,
        onEndEvent: () -> Unit,
        onProgressEvent: (Int) -> Unit,
        isRequestActive: () -> Boolean
    )
}
