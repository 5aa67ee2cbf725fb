/*
 * Builds the ContentDownloader binding from a Context, NetworkUtils and a debug flag, each fetched
 * from its provider on every get(). These are handed to AppModule.provideContentDownloader through
 * the static provideContentDownloader, which also null-checks the module's result.
 */
package com.t.book.skrynia.di;

import android.content.Context;

import com.t.book.core.model.network.ContentDownloader;
import com.t.book.core.model.network.utils.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContentDownloaderFactory implements Factory<ContentDownloader> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<Boolean> isDebugProvider;

  public AppModule_ProvideContentDownloaderFactory(AppModule module,
      Provider<Context> contextProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<Boolean> isDebugProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public ContentDownloader get() {
    // isDebugProvider yields a Boolean that is unboxed for the boolean parameter, so a null from
    // that provider fails with NullPointerException before the module is called.
    return provideContentDownloader(module, contextProvider.get(), networkUtilsProvider.get(), isDebugProvider.get());
  }

  public static AppModule_ProvideContentDownloaderFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<Boolean> isDebugProvider) {
    return new AppModule_ProvideContentDownloaderFactory(module, contextProvider, networkUtilsProvider, isDebugProvider);
  }

  public static ContentDownloader provideContentDownloader(AppModule instance, Context context,
      NetworkUtils networkUtils, boolean isDebug) {
    // A null ContentDownloader from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContentDownloader(context, networkUtils, isDebug));
  }
}
