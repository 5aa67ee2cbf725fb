/*
 * Supplies AdapterDownloadPopUpPrefsRepository objects through Dagger's Factory contract: get
 * requests an EncryptedPrefsDataSource from the held provider, and newInstance passes it to the
 * repository constructor.
 */
package com.t.book.skrynia.glue.downloadpopup.repositories;

import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterDownloadPopUpPrefsRepository_Factory implements Factory<AdapterDownloadPopUpPrefsRepository> {
  /**
   * Deferred lookup; the data source is fetched once per get call.
   */
  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  public AdapterDownloadPopUpPrefsRepository_Factory(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
  }

  @Override
  public AdapterDownloadPopUpPrefsRepository get() {
    // Every call gives a new repository; whether the data source is shared depends on how the
    // provider is scoped.
    return newInstance(encryptedPrefsDataSourceProvider.get());
  }

  public static AdapterDownloadPopUpPrefsRepository_Factory create(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    return new AdapterDownloadPopUpPrefsRepository_Factory(encryptedPrefsDataSourceProvider);
  }

  /**
   * Static path for callers that already hold a data source.
   */
  public static AdapterDownloadPopUpPrefsRepository newInstance(
      EncryptedPrefsDataSource encryptedPrefsDataSource) {
    return new AdapterDownloadPopUpPrefsRepository(encryptedPrefsDataSource);
  }
}
