/*
 * Exposes NetworkModule's AuthApiService binding. get() reads the debug flag from its Boolean
 * provider and passes it, with the module, to the static helper. The helper calls the module's
 * provideAuthApi$model_release and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.t.book.core.model.network;

import com.t.book.core.model.AuthApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthApi$model_releaseFactory implements Factory<AuthApiService> {
  private final NetworkModule module;

  private final Provider<Boolean> isDebugProvider;

  public NetworkModule_ProvideAuthApi$model_releaseFactory(NetworkModule module,
      Provider<Boolean> isDebugProvider) {
    this.module = module;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public AuthApiService get() {
    // The Boolean from isDebugProvider is unboxed to a primitive boolean for the call, so a null
    // value from that provider would throw NullPointerException before the module is reached.
    return provideAuthApi$model_release(module, isDebugProvider.get());
  }

  public static NetworkModule_ProvideAuthApi$model_releaseFactory create(NetworkModule module,
      Provider<Boolean> isDebugProvider) {
    return new NetworkModule_ProvideAuthApi$model_releaseFactory(module, isDebugProvider);
  }

  public static AuthApiService provideAuthApi$model_release(NetworkModule instance,
      boolean isDebug) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApi$model_release(isDebug));
  }
}
