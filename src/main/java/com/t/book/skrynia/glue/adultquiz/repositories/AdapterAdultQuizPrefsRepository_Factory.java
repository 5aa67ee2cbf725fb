/*
 * Creates AdapterAdultQuizPrefsRepository objects that wrap an EncryptedPrefsDataSource. get()
 * resolves the data source from its provider and delegates to newInstance, so every call returns a
 * new repository. Sharing of the data source depends on the provider returning the same instance.
 */
package com.t.book.skrynia.glue.adultquiz.repositories;

import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterAdultQuizPrefsRepository_Factory implements Factory<AdapterAdultQuizPrefsRepository> {
  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  public AdapterAdultQuizPrefsRepository_Factory(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
  }

  @Override
  public AdapterAdultQuizPrefsRepository get() {
    return newInstance(encryptedPrefsDataSourceProvider.get());
  }

  /**
   * Captures the provider only. The data source is not resolved until get() is called.
   */
  public static AdapterAdultQuizPrefsRepository_Factory create(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    return new AdapterAdultQuizPrefsRepository_Factory(encryptedPrefsDataSourceProvider);
  }

  public static AdapterAdultQuizPrefsRepository newInstance(
      EncryptedPrefsDataSource encryptedPrefsDataSource) {
    return new AdapterAdultQuizPrefsRepository(encryptedPrefsDataSource);
  }
}
