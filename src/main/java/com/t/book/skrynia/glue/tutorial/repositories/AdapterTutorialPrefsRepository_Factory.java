/*
 * Supplies AdapterTutorialPrefsRepository objects backed by an EncryptedPrefsDataSource: create
 * wraps the provider, and get resolves it and passes the data source to newInstance, which calls
 * the constructor.
 */
package com.t.book.skrynia.glue.tutorial.repositories;

import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterTutorialPrefsRepository_Factory
    implements Factory<AdapterTutorialPrefsRepository> {
  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  public AdapterTutorialPrefsRepository_Factory(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
  }

  @Override
  public AdapterTutorialPrefsRepository get() {
    return newInstance(encryptedPrefsDataSourceProvider.get());
  }

  public static AdapterTutorialPrefsRepository_Factory create(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    return new AdapterTutorialPrefsRepository_Factory(encryptedPrefsDataSourceProvider);
  }

  public static AdapterTutorialPrefsRepository newInstance(
      EncryptedPrefsDataSource encryptedPrefsDataSource) {
    return new AdapterTutorialPrefsRepository(encryptedPrefsDataSource);
  }
}
