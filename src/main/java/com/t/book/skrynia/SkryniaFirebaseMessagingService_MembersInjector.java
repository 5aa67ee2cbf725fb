/*
 * Sets the api and networkUtils fields of SkryniaFirebaseMessagingService by direct assignment
 * from two providers, so both fields must be visible to this package and non-final. injectMembers
 * resolves api first and networkUtils second on each call. The static inject methods let a caller
 * assign either field with an object it already has.
 */
package com.t.book.skrynia;

import com.t.book.core.model.network.Api;
import com.t.book.core.model.network.utils.NetworkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkryniaFirebaseMessagingService_MembersInjector implements MembersInjector<SkryniaFirebaseMessagingService> {
  private final Provider<Api> apiProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public SkryniaFirebaseMessagingService_MembersInjector(Provider<Api> apiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.apiProvider = apiProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static MembersInjector<SkryniaFirebaseMessagingService> create(Provider<Api> apiProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new SkryniaFirebaseMessagingService_MembersInjector(apiProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(SkryniaFirebaseMessagingService instance) {
    injectApi(instance, apiProvider.get());
    // If the Api provider throws, this line never runs and networkUtils keeps its prior value,
    // which is null on a fresh service unless the field has an initializer.
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  public static void injectApi(SkryniaFirebaseMessagingService instance, Api api) {
    instance.api = api;
  }

  public static void injectNetworkUtils(SkryniaFirebaseMessagingService instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
