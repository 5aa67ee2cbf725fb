/*
 * Supplies the NetworkRepository binding from NetworkModule. get() pulls an
 * EncryptedPrefsDataSource, an Api and a NetworkUtils from the three providers, in that order. It
 * hands them, with the module, to provideNetworkRepository, which delegates to the module method
 * and fails fast if that method returns null. Because each get() calls every provider again, the
 * repository's collaborators are fresh or shared exactly as their own bindings decide.
 */
package com.t.book.core.model.network;

import com.t.book.core.model.NetworkRepository;
import com.t.book.core.model.network.utils.NetworkUtils;
import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkRepositoryFactory implements Factory<NetworkRepository> {
  /**
   * Plain module reference shared by every call; the module itself is never re-created here.
   */
  private final NetworkModule module;

  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  private final Provider<Api> apiProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public NetworkModule_ProvideNetworkRepositoryFactory(NetworkModule module,
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider, Provider<Api> apiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
    this.apiProvider = apiProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public NetworkRepository get() {
    return provideNetworkRepository(module, encryptedPrefsDataSourceProvider.get(), apiProvider.get(), networkUtilsProvider.get());
  }

  public static NetworkModule_ProvideNetworkRepositoryFactory create(NetworkModule module,
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider, Provider<Api> apiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new NetworkModule_ProvideNetworkRepositoryFactory(module, encryptedPrefsDataSourceProvider, apiProvider, networkUtilsProvider);
  }

  /**
   * Static form lets a caller use the module directly with arguments it has already resolved,
   * skipping the providers. The null check through Preconditions.checkNotNullFromProvides still
   * applies, so a null repository raises an exception rather than being returned.
   */
  public static NetworkRepository provideNetworkRepository(NetworkModule instance,
      EncryptedPrefsDataSource encryptedPrefsDataSource, Api api, NetworkUtils networkUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkRepository(encryptedPrefsDataSource, api, networkUtils));
  }
}
