/*
 * Supplies SubscriptionNetworkRepository instances through Dagger's Factory interface from an Api
 * provider and a NetworkUtils provider. Each get() reads both and passes them to newInstance,
 * which builds a new repository.
 */
package com.t.book.core.model;

import com.t.book.core.model.network.Api;
import com.t.book.core.model.network.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionNetworkRepository_Factory implements Factory<SubscriptionNetworkRepository> {
  private final Provider<Api> apiProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public SubscriptionNetworkRepository_Factory(Provider<Api> apiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.apiProvider = apiProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public SubscriptionNetworkRepository get() {
    // Api is fetched before NetworkUtils; if either provider throws, no repository is created.
    return newInstance(apiProvider.get(), networkUtilsProvider.get());
  }

  public static SubscriptionNetworkRepository_Factory create(Provider<Api> apiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new SubscriptionNetworkRepository_Factory(apiProvider, networkUtilsProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static SubscriptionNetworkRepository newInstance(Api api,
      NetworkUtils networkUtils) {
    return new SubscriptionNetworkRepository(api, networkUtils);
  }
}
