/*
 * Lets Dagger build AdapterOurProductsPrefsRepository objects backed by an
 * EncryptedPrefsDataSource. get fetches the data source from the stored provider at call time and
 * passes it to newInstance, so every call returns a new repository while the data source's
 * lifetime follows the provider.
 */
package com.t.book.skrynia.glue.ourproducts.repositories;

import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterOurProductsPrefsRepository_Factory implements Factory<AdapterOurProductsPrefsRepository> {
  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  public AdapterOurProductsPrefsRepository_Factory(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
  }

  @Override
  public AdapterOurProductsPrefsRepository get() {
    return newInstance(encryptedPrefsDataSourceProvider.get());
  }

  public static AdapterOurProductsPrefsRepository_Factory create(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    return new AdapterOurProductsPrefsRepository_Factory(encryptedPrefsDataSourceProvider);
  }

  /**
   * Constructs straight from a data source the caller already has, with no provider lookup.
   */
  public static AdapterOurProductsPrefsRepository newInstance(
      EncryptedPrefsDataSource encryptedPrefsDataSource) {
    return new AdapterOurProductsPrefsRepository(encryptedPrefsDataSource);
  }
}
