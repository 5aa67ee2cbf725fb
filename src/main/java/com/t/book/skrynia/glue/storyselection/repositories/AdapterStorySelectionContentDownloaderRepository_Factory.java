/*
 * Builds AdapterStorySelectionContentDownloaderRepository objects that wrap a ContentDownloader,
 * following Dagger's Factory contract. The factory holds only the provider, so the downloader is
 * obtained on each get() call and handed to newInstance. That is the same constructor path used by
 * callers that already own a downloader.
 */
package com.t.book.skrynia.glue.storyselection.repositories;

import com.t.book.core.model.network.ContentDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterStorySelectionContentDownloaderRepository_Factory implements Factory<AdapterStorySelectionContentDownloaderRepository> {
  private final Provider<ContentDownloader> contentDownloaderProvider;

  public AdapterStorySelectionContentDownloaderRepository_Factory(
      Provider<ContentDownloader> contentDownloaderProvider) {
    this.contentDownloaderProvider = contentDownloaderProvider;
  }

  @Override
  public AdapterStorySelectionContentDownloaderRepository get() {
    // A new repository is built on every call, and nothing is cached here.
    return newInstance(contentDownloaderProvider.get());
  }

  public static AdapterStorySelectionContentDownloaderRepository_Factory create(
      Provider<ContentDownloader> contentDownloaderProvider) {
    return new AdapterStorySelectionContentDownloaderRepository_Factory(contentDownloaderProvider);
  }

  public static AdapterStorySelectionContentDownloaderRepository newInstance(
      ContentDownloader contentDownloader) {
    return new AdapterStorySelectionContentDownloaderRepository(contentDownloader);
  }
}
