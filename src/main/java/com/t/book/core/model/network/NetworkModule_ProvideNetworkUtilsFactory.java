/*
 * Supplies the NetworkUtils binding. get() pulls an Android Context and an
 * EncryptedPrefsDataSource from the stored providers and passes both, with the module, to
 * provideNetworkUtils. That helper calls NetworkModule.provideNetworkUtils and wraps the result in
 * Preconditions.checkNotNullFromProvides, so a null from the module surfaces as an exception at
 * this point.
 */
package com.t.book.core.model.network;

import android.content.Context;

import com.t.book.core.model.network.utils.NetworkUtils;
import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  /**
   * Held as a plain reference; the same module object serves every get() call.
   */
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  public NetworkModule_ProvideNetworkUtilsFactory(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
  }

  @Override
  public NetworkUtils get() {
    return provideNetworkUtils(module, contextProvider.get(), encryptedPrefsDataSourceProvider.get());
  }

  public static NetworkModule_ProvideNetworkUtilsFactory create(NetworkModule module,
      Provider<Context> contextProvider,
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    return new NetworkModule_ProvideNetworkUtilsFactory(module, contextProvider, encryptedPrefsDataSourceProvider);
  }

  /**
   * Arguments go in the order module, context, prefs, matching the module method's parameters; the
   * result is rejected if null.
   */
  public static NetworkUtils provideNetworkUtils(NetworkModule instance, Context context,
      EncryptedPrefsDataSource encryptedPrefsDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkUtils(context, encryptedPrefsDataSource));
  }
}
