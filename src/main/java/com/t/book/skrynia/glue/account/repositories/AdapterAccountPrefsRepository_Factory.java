/*
 * Builds AdapterAccountPrefsRepository objects that wrap an EncryptedPrefsDataSource. get()
 * resolves the data source from its provider and passes it to newInstance, producing a new
 * repository on each call. Repositories share one data source only if the provider returns the
 * same one.
 */
package com.t.book.skrynia.glue.account.repositories;

import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterAccountPrefsRepository_Factory implements Factory<AdapterAccountPrefsRepository> {
  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  public AdapterAccountPrefsRepository_Factory(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
  }

  @Override
  public AdapterAccountPrefsRepository get() {
    return newInstance(encryptedPrefsDataSourceProvider.get());
  }

  /**
   * Wiring entry point that keeps the provider unresolved until the first get().
   */
  public static AdapterAccountPrefsRepository_Factory create(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    return new AdapterAccountPrefsRepository_Factory(encryptedPrefsDataSourceProvider);
  }

  public static AdapterAccountPrefsRepository newInstance(
      EncryptedPrefsDataSource encryptedPrefsDataSource) {
    return new AdapterAccountPrefsRepository(encryptedPrefsDataSource);
  }
}
