/*
 * Sends reading asset and language downloads to ContentDownloader.loadResource. It hands over the
 * completion and progress callbacks and the isRequestActive check unchanged.
 */
package com.t.book.skrynia.glue.reading.reading.repositories

import com.t.book.core.model.network.ContentDownloader
import com.t.book.features.reading.reading.domain.ReadingContentDownloaderRepository
import javax.inject.Inject

class AdapterReadingContentDownloaderRepository @Inject constructor(
  private val contentDownloader: ContentDownloader
) : ReadingContentDownloaderRepository {

  /**
   * None of the callbacks is invoked here. When and how often they fire is up to
   * ContentDownloader.
   */
  override fun loadReadingAssets(
    storyId: Int,
    downloadToken: String,
    onEndEvent: () -> Unit,
    onProgressEvent: (Int) -> Unit,
    isRequestActive: () -> Boolean
  ) {
    contentDownloader.loadResource(storyId, downloadToken, onEndEvent, onProgressEvent, isRequestActive)
  }

  override fun loadLanguage(
    storyId: Int,
    storyLanguage: String,
    downloadToken: String,
    onEndEvent: () -> Unit,
    onProgressEvent: (Int) -> Unit,
    isRequestActive: () -> Boolean
  ) {
    contentDownloader.loadResource(storyId, downloadToken, onEndEvent, onProgressEvent, isRequestActive)
  }
}
