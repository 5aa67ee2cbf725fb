/*
 * Lets Dagger build AdapterMainPrefsRepository objects backed by an EncryptedPrefsDataSource. The
 * data source is looked up from the stored provider on every get call, not at factory creation,
 * and is handed to newInstance, which always constructs a new repository.
 */
package com.t.book.skrynia.glue.main.repositories;

import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterMainPrefsRepository_Factory implements Factory<AdapterMainPrefsRepository> {
  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  public AdapterMainPrefsRepository_Factory(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
  }

  @Override
  public AdapterMainPrefsRepository get() {
    return newInstance(encryptedPrefsDataSourceProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, wrapping the given provider in a new
   * factory.
   */
  public static AdapterMainPrefsRepository_Factory create(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    return new AdapterMainPrefsRepository_Factory(encryptedPrefsDataSourceProvider);
  }

  public static AdapterMainPrefsRepository newInstance(
      EncryptedPrefsDataSource encryptedPrefsDataSource) {
    return new AdapterMainPrefsRepository(encryptedPrefsDataSource);
  }
}
