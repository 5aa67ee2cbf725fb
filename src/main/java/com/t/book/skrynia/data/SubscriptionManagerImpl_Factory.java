/*
 * Assembles a SubscriptionManagerImpl from four injected suppliers: a Context, an
 * EncryptedPrefsDataSource, a SubscriptionNetworkRepository and a debug flag. The constructor and
 * create() only store the providers, and nothing is fetched until get(). get() pulls one value
 * from each provider and passes them to newInstance, which calls the SubscriptionManagerImpl
 * constructor directly. Each get() call therefore yields a new instance.
 */
package com.t.book.skrynia.data;

import android.content.Context;

import com.t.book.core.model.SubscriptionNetworkRepository;
import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionManagerImpl_Factory implements Factory<SubscriptionManagerImpl> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<EncryptedPrefsDataSource> encryptedSharedPreferencesProvider;

  private final Provider<SubscriptionNetworkRepository> subscriptionNetworkRepositoryProvider;

  private final Provider<Boolean> isDebugProvider;

  public SubscriptionManagerImpl_Factory(Provider<Context> applicationContextProvider,
      Provider<EncryptedPrefsDataSource> encryptedSharedPreferencesProvider,
      Provider<SubscriptionNetworkRepository> subscriptionNetworkRepositoryProvider,
      Provider<Boolean> isDebugProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.encryptedSharedPreferencesProvider = encryptedSharedPreferencesProvider;
    this.subscriptionNetworkRepositoryProvider = subscriptionNetworkRepositoryProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public SubscriptionManagerImpl get() {
    // Providers are read left to right in constructor-argument order. The Boolean from
    // isDebugProvider is unboxed into newInstance's boolean parameter, so a provider returning
    // null throws NullPointerException here.
    return newInstance(applicationContextProvider.get(), encryptedSharedPreferencesProvider.get(), subscriptionNetworkRepositoryProvider.get(), isDebugProvider.get());
  }

  public static SubscriptionManagerImpl_Factory create(Provider<Context> applicationContextProvider,
      Provider<EncryptedPrefsDataSource> encryptedSharedPreferencesProvider,
      Provider<SubscriptionNetworkRepository> subscriptionNetworkRepositoryProvider,
      Provider<Boolean> isDebugProvider) {
    return new SubscriptionManagerImpl_Factory(applicationContextProvider, encryptedSharedPreferencesProvider, subscriptionNetworkRepositoryProvider, isDebugProvider);
  }

  /**
   * Usable without providers when the caller already holds all four values.
   */
  public static SubscriptionManagerImpl newInstance(Context applicationContext,
      EncryptedPrefsDataSource encryptedSharedPreferences,
      SubscriptionNetworkRepository subscriptionNetworkRepository, boolean isDebug) {
    return new SubscriptionManagerImpl(applicationContext, encryptedSharedPreferences, subscriptionNetworkRepository, isDebug);
  }
}
