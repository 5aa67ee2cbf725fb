/*
 * Builds AdapterProgressPrefsRepository objects for Dagger from an EncryptedPrefsDataSource. Only
 * the Provider is stored, so each get() fetches a data source at call time and hands it to
 * newInstance(). Callers that already hold a data source can use newInstance() directly, bypassing
 * the Provider.
 */
package com.t.book.skrynia.glue.progress.repositories;

import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterProgressPrefsRepository_Factory
    implements Factory<AdapterProgressPrefsRepository> {
  /**
   * Read lazily on each get(), so the data source need not exist when this factory is built.
   */
  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  public AdapterProgressPrefsRepository_Factory(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
  }

  @Override
  public AdapterProgressPrefsRepository get() {
    // Each call constructs a new repository; whether they share one data source depends on the
    // Provider's binding.
    return newInstance(encryptedPrefsDataSourceProvider.get());
  }

  public static AdapterProgressPrefsRepository_Factory create(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    return new AdapterProgressPrefsRepository_Factory(encryptedPrefsDataSourceProvider);
  }

  public static AdapterProgressPrefsRepository newInstance(
      EncryptedPrefsDataSource encryptedPrefsDataSource) {
    return new AdapterProgressPrefsRepository(encryptedPrefsDataSource);
  }
}
