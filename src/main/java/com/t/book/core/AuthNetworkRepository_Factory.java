/*
 * Builds AuthNetworkRepository instances for Dagger's Factory interface from four dependency
 * providers. The providers are stored when the factory is made, either directly or through create,
 * and are only read when get() runs. get() asks each provider for one value and passes the four
 * values to newInstance, which calls the repository constructor, so every get() call yields a new
 * repository.
 */
package com.t.book.core;

import com.t.book.core.model.AuthApiService;
import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.network.utils.NetworkUtils;
import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthNetworkRepository_Factory implements Factory<AuthNetworkRepository> {
  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  private final Provider<AuthApiService> apiProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  public AuthNetworkRepository_Factory(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider,
      Provider<AuthApiService> apiProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
    this.apiProvider = apiProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.fragmentsHelperProvider = fragmentsHelperProvider;
  }

  @Override
  public AuthNetworkRepository get() {
    // Providers are called in parameter order, encrypted prefs first; if one throws, the later
    // ones are never asked and no repository is built.
    return newInstance(encryptedPrefsDataSourceProvider.get(), apiProvider.get(), networkUtilsProvider.get(), fragmentsHelperProvider.get());
  }

  public static AuthNetworkRepository_Factory create(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider,
      Provider<AuthApiService> apiProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider) {
    return new AuthNetworkRepository_Factory(encryptedPrefsDataSourceProvider, apiProvider, networkUtilsProvider, fragmentsHelperProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a repository without any providers.
   */
  public static AuthNetworkRepository newInstance(
      EncryptedPrefsDataSource encryptedPrefsDataSource, AuthApiService api,
      NetworkUtils networkUtils, FragmentsHelper fragmentsHelper) {
    return new AuthNetworkRepository(encryptedPrefsDataSource, api, networkUtils, fragmentsHelper);
  }
}
