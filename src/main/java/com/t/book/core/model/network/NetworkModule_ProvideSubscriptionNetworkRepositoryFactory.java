/*
 * Supplies the SubscriptionNetworkRepository binding. get() fetches an Api and a NetworkUtils from
 * its providers, in that order, and provideSubscriptionNetworkRepository passes them to the
 * module's method of the same name. Preconditions.checkNotNullFromProvides turns a null return
 * from the module into an exception here. Unlike the NetworkRepository factory, this one takes no
 * EncryptedPrefsDataSource.
 */
package com.t.book.core.model.network;

import com.t.book.core.model.SubscriptionNetworkRepository;
import com.t.book.core.model.network.utils.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSubscriptionNetworkRepositoryFactory implements Factory<SubscriptionNetworkRepository> {
  private final NetworkModule module;

  private final Provider<Api> apiProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public NetworkModule_ProvideSubscriptionNetworkRepositoryFactory(NetworkModule module,
      Provider<Api> apiProvider, Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public SubscriptionNetworkRepository get() {
    return provideSubscriptionNetworkRepository(module, apiProvider.get(), networkUtilsProvider.get());
  }

  public static NetworkModule_ProvideSubscriptionNetworkRepositoryFactory create(
      NetworkModule module, Provider<Api> apiProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new NetworkModule_ProvideSubscriptionNetworkRepositoryFactory(module, apiProvider, networkUtilsProvider);
  }

  /**
   * Static form for callers that already hold both dependencies; it performs the same null check
   * as get() and calls the same module instance passed in.
   */
  public static SubscriptionNetworkRepository provideSubscriptionNetworkRepository(
      NetworkModule instance, Api api, NetworkUtils networkUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionNetworkRepository(api, networkUtils));
  }
}
