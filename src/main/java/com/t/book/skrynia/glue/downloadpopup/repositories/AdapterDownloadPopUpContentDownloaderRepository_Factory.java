/*
 * Supplies AdapterDownloadPopUpContentDownloaderRepository objects through Dagger's Factory
 * contract: a stored Provider of ContentDownloader is asked for a downloader inside get, and
 * newInstance passes it to the repository constructor.
 */
package com.t.book.skrynia.glue.downloadpopup.repositories;

import com.t.book.core.model.network.ContentDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterDownloadPopUpContentDownloaderRepository_Factory implements Factory<AdapterDownloadPopUpContentDownloaderRepository> {
  /**
   * No downloader is requested until get runs, so the factory can be built before one exists.
   */
  private final Provider<ContentDownloader> contentDownloaderProvider;

  public AdapterDownloadPopUpContentDownloaderRepository_Factory(
      Provider<ContentDownloader> contentDownloaderProvider) {
    this.contentDownloaderProvider = contentDownloaderProvider;
  }

  @Override
  public AdapterDownloadPopUpContentDownloaderRepository get() {
    // Each call constructs a fresh repository around the downloader the provider returns for that
    // call.
    return newInstance(contentDownloaderProvider.get());
  }

  public static AdapterDownloadPopUpContentDownloaderRepository_Factory create(
      Provider<ContentDownloader> contentDownloaderProvider) {
    return new AdapterDownloadPopUpContentDownloaderRepository_Factory(contentDownloaderProvider);
  }

  /**
   * Builds the repository from an existing downloader without going through a provider.
   */
  public static AdapterDownloadPopUpContentDownloaderRepository newInstance(
      ContentDownloader contentDownloader) {
    return new AdapterDownloadPopUpContentDownloaderRepository(contentDownloader);
  }
}
