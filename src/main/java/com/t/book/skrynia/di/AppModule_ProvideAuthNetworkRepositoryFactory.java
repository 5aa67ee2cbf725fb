/*
 * Produces the AuthNetworkRepository binding by calling AppModule.provideAuthNetworkRepository
 * with four dependencies: encrypted preference storage, an AuthApiService, NetworkUtils and a
 * FragmentsHelper. The constructor and create() only keep the module and the four providers.
 * Values are fetched inside get(), one from each provider per call, and forwarded to the static
 * provideAuthNetworkRepository. That static method is the one place the module is invoked and
 * null-checked, so callers that already hold the four objects can use it directly without
 * providers.
 */
package com.t.book.skrynia.di;

import com.t.book.core.AuthNetworkRepository;
import com.t.book.core.model.AuthApiService;
import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.network.utils.NetworkUtils;
import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthNetworkRepositoryFactory implements Factory<AuthNetworkRepository> {
  private final AppModule module;

  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  private final Provider<AuthApiService> apiProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  public AppModule_ProvideAuthNetworkRepositoryFactory(AppModule module,
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider,
      Provider<AuthApiService> apiProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider) {
    this.module = module;
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
    this.apiProvider = apiProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.fragmentsHelperProvider = fragmentsHelperProvider;
  }

  @Override
  public AuthNetworkRepository get() {
    // Providers are queried in the order of the module method's parameters. Whatever each returns
    // is passed through unchanged; whether it is a shared or a new object is up to that provider.
    return provideAuthNetworkRepository(module, encryptedPrefsDataSourceProvider.get(), apiProvider.get(), networkUtilsProvider.get(), fragmentsHelperProvider.get());
  }

  public static AppModule_ProvideAuthNetworkRepositoryFactory create(AppModule module,
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider,
      Provider<AuthApiService> apiProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider) {
    return new AppModule_ProvideAuthNetworkRepositoryFactory(module, encryptedPrefsDataSourceProvider, apiProvider, networkUtilsProvider, fragmentsHelperProvider);
  }

  public static AuthNetworkRepository provideAuthNetworkRepository(AppModule instance,
      EncryptedPrefsDataSource encryptedPrefsDataSource, AuthApiService api,
      NetworkUtils networkUtils, FragmentsHelper fragmentsHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthNetworkRepository(encryptedPrefsDataSource, api, networkUtils, fragmentsHelper));
  }
}
