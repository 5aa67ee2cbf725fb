/*
 * Supplies AdapterColoringComingSoonPrefsRepository objects through Dagger's Factory contract: a
 * stored Provider of EncryptedPrefsDataSource is asked for a data source inside get, and
 * newInstance passes it to the repository constructor.
 */
package com.t.book.skrynia.glue.coloringcomingsoon.repositories;

import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterColoringComingSoonPrefsRepository_Factory implements Factory<AdapterColoringComingSoonPrefsRepository> {
  /**
   * Kept as a provider, so no data source is requested until get is called.
   */
  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  public AdapterColoringComingSoonPrefsRepository_Factory(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
  }

  @Override
  public AdapterColoringComingSoonPrefsRepository get() {
    // A new repository results on every call, since newInstance always uses new; sharing of the
    // data source depends on the provider's own scope.
    return newInstance(encryptedPrefsDataSourceProvider.get());
  }

  public static AdapterColoringComingSoonPrefsRepository_Factory create(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    return new AdapterColoringComingSoonPrefsRepository_Factory(encryptedPrefsDataSourceProvider);
  }

  /**
   * Static path for code that already holds a data source and needs no provider.
   */
  public static AdapterColoringComingSoonPrefsRepository newInstance(
      EncryptedPrefsDataSource encryptedPrefsDataSource) {
    return new AdapterColoringComingSoonPrefsRepository(encryptedPrefsDataSource);
  }
}
