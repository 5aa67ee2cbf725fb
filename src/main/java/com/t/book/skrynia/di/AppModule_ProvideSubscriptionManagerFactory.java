/*
 * Produces the SubscriptionManager binding through AppModule.provideSubscriptionManager, using the
 * same four inputs as the SubscriptionManagerImpl factory: a Context, an EncryptedPrefsDataSource,
 * a SubscriptionNetworkRepository and a debug flag. Unlike that factory, it constructs nothing
 * itself; the module decides which SubscriptionManager to return. Providers are stored at
 * construction and queried only inside get(), one value each per call. The values are then
 * forwarded, with the module, to the static provideSubscriptionManager.
 */
package com.t.book.skrynia.di;

import android.content.Context;

import com.t.book.core.model.SubscriptionNetworkRepository;
import com.t.book.core.model.prefs.EncryptedPrefsDataSource;
import com.t.book.core.model.subscription.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  private final Provider<SubscriptionNetworkRepository> subscriptionNetworkRepositoryProvider;

  private final Provider<Boolean> isDebugProvider;

  public AppModule_ProvideSubscriptionManagerFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider,
      Provider<SubscriptionNetworkRepository> subscriptionNetworkRepositoryProvider,
      Provider<Boolean> isDebugProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
    this.subscriptionNetworkRepositoryProvider = subscriptionNetworkRepositoryProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public SubscriptionManager get() {
    // The Boolean from isDebugProvider is unboxed for the boolean parameter, so a null there
    // throws NullPointerException before the module runs.
    return provideSubscriptionManager(module, contextProvider.get(), encryptedPrefsDataSourceProvider.get(), subscriptionNetworkRepositoryProvider.get(), isDebugProvider.get());
  }

  public static AppModule_ProvideSubscriptionManagerFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider,
      Provider<SubscriptionNetworkRepository> subscriptionNetworkRepositoryProvider,
      Provider<Boolean> isDebugProvider) {
    return new AppModule_ProvideSubscriptionManagerFactory(module, contextProvider, encryptedPrefsDataSourceProvider, subscriptionNetworkRepositoryProvider, isDebugProvider);
  }

  public static SubscriptionManager provideSubscriptionManager(AppModule instance, Context context,
      EncryptedPrefsDataSource encryptedPrefsDataSource,
      SubscriptionNetworkRepository subscriptionNetworkRepository, boolean isDebug) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException rather
    // than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionManager(context, encryptedPrefsDataSource, subscriptionNetworkRepository, isDebug));
  }
}
