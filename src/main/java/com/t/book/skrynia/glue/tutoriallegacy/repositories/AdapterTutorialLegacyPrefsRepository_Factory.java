/*
 * Supplies AdapterTutorialLegacyPrefsRepository objects backed by an EncryptedPrefsDataSource:
 * create wraps the provider, and get resolves it and passes the data source to newInstance, which
 * calls the constructor.
 */
package com.t.book.skrynia.glue.tutoriallegacy.repositories;

import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterTutorialLegacyPrefsRepository_Factory
    implements Factory<AdapterTutorialLegacyPrefsRepository> {
  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  public AdapterTutorialLegacyPrefsRepository_Factory(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
  }

  @Override
  public AdapterTutorialLegacyPrefsRepository get() {
    return newInstance(encryptedPrefsDataSourceProvider.get());
  }

  public static AdapterTutorialLegacyPrefsRepository_Factory create(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    return new AdapterTutorialLegacyPrefsRepository_Factory(encryptedPrefsDataSourceProvider);
  }

  public static AdapterTutorialLegacyPrefsRepository newInstance(
      EncryptedPrefsDataSource encryptedPrefsDataSource) {
    return new AdapterTutorialLegacyPrefsRepository(encryptedPrefsDataSource);
  }
}
