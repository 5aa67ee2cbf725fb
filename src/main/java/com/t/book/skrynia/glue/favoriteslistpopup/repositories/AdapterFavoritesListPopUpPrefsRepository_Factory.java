/*
 * Supplies AdapterFavoritesListPopUpPrefsRepository objects through Dagger's Factory contract: get
 * asks the stored Provider of EncryptedPrefsDataSource for a data source and newInstance passes it
 * to the repository constructor.
 */
package com.t.book.skrynia.glue.favoriteslistpopup.repositories;

import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterFavoritesListPopUpPrefsRepository_Factory implements Factory<AdapterFavoritesListPopUpPrefsRepository> {
  /**
   * Stored as a provider, so the data source is requested lazily, once per get call.
   */
  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  public AdapterFavoritesListPopUpPrefsRepository_Factory(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
  }

  @Override
  public AdapterFavoritesListPopUpPrefsRepository get() {
    // Each call yields a new repository, because newInstance always uses new; sharing of the data
    // source follows the provider's scope.
    return newInstance(encryptedPrefsDataSourceProvider.get());
  }

  public static AdapterFavoritesListPopUpPrefsRepository_Factory create(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    return new AdapterFavoritesListPopUpPrefsRepository_Factory(encryptedPrefsDataSourceProvider);
  }

  /**
   * Static construction path for code that already has a data source and needs no provider.
   */
  public static AdapterFavoritesListPopUpPrefsRepository newInstance(
      EncryptedPrefsDataSource encryptedPrefsDataSource) {
    return new AdapterFavoritesListPopUpPrefsRepository(encryptedPrefsDataSource);
  }
}
