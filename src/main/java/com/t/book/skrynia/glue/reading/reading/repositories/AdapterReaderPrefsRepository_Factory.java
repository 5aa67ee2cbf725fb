/*
 * Builds AdapterReaderPrefsRepository objects for Dagger from an EncryptedPrefsDataSource. Only
 * the Provider is stored, so each get() fetches a data source at call time and hands it to
 * newInstance(). Callers that already hold a data source can call newInstance() directly,
 * bypassing the Provider.
 */
package com.t.book.skrynia.glue.reading.reading.repositories;

import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterReaderPrefsRepository_Factory
    implements Factory<AdapterReaderPrefsRepository> {
  /**
   * Read lazily on each get(), so the data source need not exist when this factory is created.
   */
  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  public AdapterReaderPrefsRepository_Factory(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
  }

  @Override
  public AdapterReaderPrefsRepository get() {
    // Each call constructs a new repository; whether they share one data source depends on the
    // Provider's binding.
    return newInstance(encryptedPrefsDataSourceProvider.get());
  }

  public static AdapterReaderPrefsRepository_Factory create(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    return new AdapterReaderPrefsRepository_Factory(encryptedPrefsDataSourceProvider);
  }

  public static AdapterReaderPrefsRepository newInstance(
      EncryptedPrefsDataSource encryptedPrefsDataSource) {
    return new AdapterReaderPrefsRepository(encryptedPrefsDataSource);
  }
}
