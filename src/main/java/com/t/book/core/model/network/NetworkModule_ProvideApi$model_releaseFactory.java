/*
 * Exposes NetworkModule's Api binding to Dagger. get() fetches a Retrofit from its provider and
 * passes it, with the module, to the static provideApi$model_release, which delegates to the
 * module method of the same name. Preconditions.checkNotNullFromProvides makes a null result from
 * the module fail right there instead of flowing on as a null Api.
 */
package com.t.book.core.model.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApi$model_releaseFactory implements Factory<Api> {
  /**
   * Held as a direct reference rather than through a provider, so every get() calls into the same
   * module object.
   */
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApi$model_releaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    return provideApi$model_release(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApi$model_releaseFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApi$model_releaseFactory(module, retrofitProvider);
  }

  public static Api provideApi$model_release(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi$model_release(retrofit));
  }
}
