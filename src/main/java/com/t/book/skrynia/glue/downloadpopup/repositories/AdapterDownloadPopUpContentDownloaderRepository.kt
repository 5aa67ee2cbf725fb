/*
 * Passes the download pop-up's resource loading unchanged to the core ContentDownloader, adding no
 * logic of its own.
 */
package com.t.book.skrynia.glue.downloadpopup.repositories

import com.t.book.core.model.network.ContentDownloader
import com.t.book.features.downloadpopup.domain.DownloadPopUpContentDownloaderRepository
import javax.inject.Inject

class AdapterDownloadPopUpContentDownloaderRepository @Inject constructor(
    private val contentDownloader: ContentDownloader
) : DownloadPopUpContentDownloaderRepository {

    /**
     * All five arguments, including the end, progress and isRequestActive callbacks, go through in
     * the same order, and the downloader's result is returned as is.
     */
    override fun loadResource(
        storyId: Int, downloadToken: String,
          onEndEvent: () -> Unit, onProgressEvent: (Int) -> Unit,
          isRequestActive: () -> Boolean
    ) = contentDownloader.loadResource(
        storyId, downloadToken, onEndEvent, onProgressEvent, isRequestActive
    )
}
