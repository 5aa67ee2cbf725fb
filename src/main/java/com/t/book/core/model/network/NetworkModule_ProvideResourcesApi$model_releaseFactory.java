/*
 * Supplies the ResourcesApi binding. get() takes a Retrofit from its provider, and
 * provideResourcesApi$model_release passes it to the module method of the same name, failing
 * through Preconditions.checkNotNullFromProvides if that method returns null.
 */
package com.t.book.core.model.network;

import com.t.book.core.model.network.resources.ResourcesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideResourcesApi$model_releaseFactory implements Factory<ResourcesApi> {
  private final NetworkModule module;

  /**
   * The Retrofit comes from whatever binding backs this provider; this factory neither creates nor
   * caches it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideResourcesApi$model_releaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResourcesApi get() {
    return provideResourcesApi$model_release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideResourcesApi$model_releaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideResourcesApi$model_releaseFactory(module, retrofitProvider);
  }

  /**
   * Same shape as the Api factory in this package. Both take a Retrofit and differ only in which
   * module method they call and what type they return.
   */
  public static ResourcesApi provideResourcesApi$model_release(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourcesApi$model_release(retrofit));
  }
}
