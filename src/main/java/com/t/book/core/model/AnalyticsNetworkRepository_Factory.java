/*
 * Supplies AnalyticsNetworkRepository instances through Dagger's Factory interface, holding
 * providers for the Api and the encrypted preferences. Each get() reads both providers and hands
 * the values to newInstance, which constructs a new repository.
 */
package com.t.book.core.model;

import com.t.book.core.model.network.Api;
import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsNetworkRepository_Factory implements Factory<AnalyticsNetworkRepository> {
  private final Provider<Api> apiProvider;

  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  public AnalyticsNetworkRepository_Factory(Provider<Api> apiProvider,
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    this.apiProvider = apiProvider;
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
  }

  @Override
  public AnalyticsNetworkRepository get() {
    // Api is read before encrypted prefs, matching the constructor's argument order; a failure in
    // either provider stops construction.
    return newInstance(apiProvider.get(), encryptedPrefsDataSourceProvider.get());
  }

  public static AnalyticsNetworkRepository_Factory create(Provider<Api> apiProvider,
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    return new AnalyticsNetworkRepository_Factory(apiProvider, encryptedPrefsDataSourceProvider);
  }

  /**
   * Constructs directly from ready instances, with no provider involved.
   */
  public static AnalyticsNetworkRepository newInstance(Api api,
      EncryptedPrefsDataSource encryptedPrefsDataSource) {
    return new AnalyticsNetworkRepository(api, encryptedPrefsDataSource);
  }
}
