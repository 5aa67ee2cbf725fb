/*
 * Supplies the ReachabilityRepository binding. get() fetches a Context from its provider, and
 * provideReachabilityRepository hands it to the module's method of the same name, turning a null
 * return into an exception through Preconditions.checkNotNullFromProvides.
 */
package com.t.book.core.model.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideReachabilityRepositoryFactory implements Factory<ReachabilityRepository> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideReachabilityRepositoryFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReachabilityRepository get() {
    return provideReachabilityRepository(module, contextProvider.get());
  }

  /**
   * Only stores the module and the provider. The Context is not requested until get() runs.
   */
  public static NetworkModule_ProvideReachabilityRepositoryFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideReachabilityRepositoryFactory(module, contextProvider);
  }

  public static ReachabilityRepository provideReachabilityRepository(NetworkModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideReachabilityRepository(context));
  }
}
