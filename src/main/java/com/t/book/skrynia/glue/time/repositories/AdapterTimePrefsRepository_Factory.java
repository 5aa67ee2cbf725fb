/*
 * Supplies AdapterTimePrefsRepository objects backed by an EncryptedPrefsDataSource: get resolves
 * the stored provider and forwards the data source to newInstance, which calls the constructor.
 */
package com.t.book.skrynia.glue.time.repositories;

import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterTimePrefsRepository_Factory
    implements Factory<AdapterTimePrefsRepository> {
  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  public AdapterTimePrefsRepository_Factory(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
  }

  @Override
  public AdapterTimePrefsRepository get() {
    return newInstance(encryptedPrefsDataSourceProvider.get());
  }

  public static AdapterTimePrefsRepository_Factory create(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    return new AdapterTimePrefsRepository_Factory(encryptedPrefsDataSourceProvider);
  }

  /**
   * Static entry point for callers that already hold a data source and need no provider; it
   * bypasses the factory instance and its provider entirely.
   */
  public static AdapterTimePrefsRepository newInstance(
      EncryptedPrefsDataSource encryptedPrefsDataSource) {
    return new AdapterTimePrefsRepository(encryptedPrefsDataSource);
  }
}
