/*
 * Builds AdapterReadingContentDownloaderRepository objects for Dagger from a ContentDownloader.
 * Only the Provider is stored, so each get() fetches a downloader at call time and passes it to
 * newInstance(). Callers that already hold a downloader can use newInstance() directly.
 */
package com.t.book.skrynia.glue.reading.reading.repositories;

import com.t.book.core.model.network.ContentDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterReadingContentDownloaderRepository_Factory
    implements Factory<AdapterReadingContentDownloaderRepository> {
  /**
   * Resolved lazily on each get(), so no downloader is needed to construct this factory.
   */
  private final Provider<ContentDownloader> contentDownloaderProvider;

  public AdapterReadingContentDownloaderRepository_Factory(
      Provider<ContentDownloader> contentDownloaderProvider) {
    this.contentDownloaderProvider = contentDownloaderProvider;
  }

  @Override
  public AdapterReadingContentDownloaderRepository get() {
    // Each call constructs a new repository; whether they share one downloader is up to the
    // Provider's binding.
    return newInstance(contentDownloaderProvider.get());
  }

  public static AdapterReadingContentDownloaderRepository_Factory create(
      Provider<ContentDownloader> contentDownloaderProvider) {
    return new AdapterReadingContentDownloaderRepository_Factory(contentDownloaderProvider);
  }

  public static AdapterReadingContentDownloaderRepository newInstance(
      ContentDownloader contentDownloader) {
    return new AdapterReadingContentDownloaderRepository(contentDownloader);
  }
}
