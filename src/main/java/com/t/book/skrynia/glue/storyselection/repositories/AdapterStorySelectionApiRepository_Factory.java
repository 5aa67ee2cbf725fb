/*
 * Builds AdapterStorySelectionApiRepository objects from two dependencies, a ResourcesApi and a
 * NetworkUtils, each behind its own Provider. get() resolves both and passes them to newInstance,
 * whose parameter order (api first, networkUtils second) must match the repository constructor.
 */
package com.t.book.skrynia.glue.storyselection.repositories;

import com.t.book.core.model.network.resources.ResourcesApi;
import com.t.book.core.model.network.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterStorySelectionApiRepository_Factory implements Factory<AdapterStorySelectionApiRepository> {
  private final Provider<ResourcesApi> apiProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public AdapterStorySelectionApiRepository_Factory(Provider<ResourcesApi> apiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.apiProvider = apiProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public AdapterStorySelectionApiRepository get() {
    // The API provider is queried before the network utils provider, and every call resolves both
    // again and returns a new repository.
    return newInstance(apiProvider.get(), networkUtilsProvider.get());
  }

  public static AdapterStorySelectionApiRepository_Factory create(
      Provider<ResourcesApi> apiProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new AdapterStorySelectionApiRepository_Factory(apiProvider, networkUtilsProvider);
  }

  public static AdapterStorySelectionApiRepository newInstance(ResourcesApi api,
      NetworkUtils networkUtils) {
    return new AdapterStorySelectionApiRepository(api, networkUtils);
  }
}
