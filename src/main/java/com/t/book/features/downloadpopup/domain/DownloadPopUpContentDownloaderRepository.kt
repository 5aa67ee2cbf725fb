/*
 * Downloads a story's resources, reporting progress and completion by callbacks and polling
 * whether to continue.
 */
package com.t.book.features.downloadpopup.domain

interface DownloadPopUpContentDownloaderRepository {
    fun loadResource(storyId: Int, downloadToken: String, onEndEvent: () -> Unit, onProgressEvent: (Int) -> Unit, isRequestActive: () -> Boolean)
}
