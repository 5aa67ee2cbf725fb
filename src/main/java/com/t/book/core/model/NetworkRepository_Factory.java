/*
 * Supplies NetworkRepository instances through Dagger's Factory interface from three providers:
 * encrypted preferences, Api and NetworkUtils. The providers stay unread until get(), which
 * fetches one value from each and passes them to newInstance. Because newInstance always calls the
 * constructor, each get() returns a separate repository, while any sharing of the dependencies is
 * left to the providers.
 */
package com.t.book.core.model;

import com.t.book.core.model.network.Api;
import com.t.book.core.model.network.utils.NetworkUtils;
import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkRepository_Factory implements Factory<NetworkRepository> {
  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  private final Provider<Api> apiProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public NetworkRepository_Factory(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider,
      Provider<Api> apiProvider, Provider<NetworkUtils> networkUtilsProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
    this.apiProvider = apiProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public NetworkRepository get() {
    // Argument order must follow the newInstance signature: prefs, Api, then network utilities.
    return newInstance(encryptedPrefsDataSourceProvider.get(), apiProvider.get(), networkUtilsProvider.get());
  }

  /**
   * Static entry that only wraps the three providers; none of them is read here.
   */
  public static NetworkRepository_Factory create(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider,
      Provider<Api> apiProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new NetworkRepository_Factory(encryptedPrefsDataSourceProvider, apiProvider, networkUtilsProvider);
  }

  public static NetworkRepository newInstance(
      EncryptedPrefsDataSource encryptedPrefsDataSource, Api api, NetworkUtils networkUtils) {
    return new NetworkRepository(encryptedPrefsDataSource, api, networkUtils);
  }
}
