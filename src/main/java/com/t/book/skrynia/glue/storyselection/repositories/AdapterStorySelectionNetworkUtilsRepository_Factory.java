/*
 * Builds AdapterStorySelectionNetworkUtilsRepository objects around a NetworkUtils supplied
 * through a Provider. create and the constructor only keep that provider, and get() resolves it on
 * each call and delegates to newInstance. Callers that already have a NetworkUtils may call
 * newInstance directly.
 */
package com.t.book.skrynia.glue.storyselection.repositories;

import com.t.book.core.model.network.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterStorySelectionNetworkUtilsRepository_Factory implements Factory<AdapterStorySelectionNetworkUtilsRepository> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  public AdapterStorySelectionNetworkUtilsRepository_Factory(
      Provider<NetworkUtils> networkUtilsProvider) {
    // There is no null check here, so a null provider fails with a NullPointerException only when
    // get() runs.
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public AdapterStorySelectionNetworkUtilsRepository get() {
    return newInstance(networkUtilsProvider.get());
  }

  public static AdapterStorySelectionNetworkUtilsRepository_Factory create(
      Provider<NetworkUtils> networkUtilsProvider) {
    return new AdapterStorySelectionNetworkUtilsRepository_Factory(networkUtilsProvider);
  }

  public static AdapterStorySelectionNetworkUtilsRepository newInstance(
      NetworkUtils networkUtils) {
    return new AdapterStorySelectionNetworkUtilsRepository(networkUtils);
  }
}
