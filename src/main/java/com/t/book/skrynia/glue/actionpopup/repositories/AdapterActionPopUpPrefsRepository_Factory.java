/*
 * Creates AdapterActionPopUpPrefsRepository objects that wrap an EncryptedPrefsDataSource. get()
 * resolves the data source through the stored provider and calls newInstance, so each call yields
 * a new repository. The data source is shared only if the provider hands back the same object.
 */
package com.t.book.skrynia.glue.actionpopup.repositories;

import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterActionPopUpPrefsRepository_Factory implements Factory<AdapterActionPopUpPrefsRepository> {
  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  public AdapterActionPopUpPrefsRepository_Factory(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
  }

  @Override
  public AdapterActionPopUpPrefsRepository get() {
    return newInstance(encryptedPrefsDataSourceProvider.get());
  }

  /**
   * Nothing is resolved here. The provider is consulted only when get() is invoked.
   */
  public static AdapterActionPopUpPrefsRepository_Factory create(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    return new AdapterActionPopUpPrefsRepository_Factory(encryptedPrefsDataSourceProvider);
  }

  /**
   * Plain construction with the given data source. No null check is made on the argument.
   */
  public static AdapterActionPopUpPrefsRepository newInstance(
      EncryptedPrefsDataSource encryptedPrefsDataSource) {
    return new AdapterActionPopUpPrefsRepository(encryptedPrefsDataSource);
  }
}
