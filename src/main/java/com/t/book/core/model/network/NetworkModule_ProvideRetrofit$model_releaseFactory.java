/*
 * Supplies the Retrofit binding from NetworkModule. get() pulls an OkHttpClient and a debug flag
 * from its providers, and provideRetrofit$model_release passes both to the module's method of the
 * same name. A null result is rejected through Preconditions.checkNotNullFromProvides.
 */
package com.t.book.core.model.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofit$model_releaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Boxed Boolean because Provider needs a reference type; it is unboxed when get() calls the
   * static helper.
   */
  private final Provider<Boolean> isDebugProvider;

  public NetworkModule_ProvideRetrofit$model_releaseFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Boolean> isDebugProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the OkHttpClient provider is asked first and then
    // the flag. The flag is unboxed to boolean, so a null Boolean would throw NullPointerException
    // after the client is obtained but before the module is called.
    return provideRetrofit$model_release(module, okHttpClientProvider.get(), isDebugProvider.get());
  }

  public static NetworkModule_ProvideRetrofit$model_releaseFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Boolean> isDebugProvider) {
    return new NetworkModule_ProvideRetrofit$model_releaseFactory(module, okHttpClientProvider, isDebugProvider);
  }

  public static Retrofit provideRetrofit$model_release(NetworkModule instance,
      OkHttpClient okHttpClient, boolean isDebug) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit$model_release(okHttpClient, isDebug));
  }
}
