/*
 * Builds AdapterPaywallPrefsRepository objects for Dagger from an EncryptedPrefsDataSource. Only
 * the Provider is stored, so each get() fetches a data source at call time and hands it to
 * newInstance(). Callers that already hold a data source can use newInstance() directly, bypassing
 * the Provider.
 */
package com.t.book.skrynia.glue.paywall.home.repositories;

import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterPaywallPrefsRepository_Factory
    implements Factory<AdapterPaywallPrefsRepository> {
  /**
   * Read lazily on each get(), so the data source need not exist when this factory is created.
   */
  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  public AdapterPaywallPrefsRepository_Factory(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
  }

  @Override
  public AdapterPaywallPrefsRepository get() {
    // Each call constructs a new repository; whether they share one data source depends on the
    // Provider's binding.
    return newInstance(encryptedPrefsDataSourceProvider.get());
  }

  public static AdapterPaywallPrefsRepository_Factory create(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    return new AdapterPaywallPrefsRepository_Factory(encryptedPrefsDataSourceProvider);
  }

  public static AdapterPaywallPrefsRepository newInstance(
      EncryptedPrefsDataSource encryptedPrefsDataSource) {
    return new AdapterPaywallPrefsRepository(encryptedPrefsDataSource);
  }
}
