/*
 * Lets Dagger build AdapterLanguagePickerPrefsRepository objects on top of an
 * EncryptedPrefsDataSource. The factory stores only a provider, and each get call resolves the
 * data source at that moment and constructs a new repository through newInstance. Whether
 * repositories share one data source depends on the provider's scoping.
 */
package com.t.book.skrynia.glue.languagepicker.repositories;

import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterLanguagePickerPrefsRepository_Factory implements Factory<AdapterLanguagePickerPrefsRepository> {
  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  public AdapterLanguagePickerPrefsRepository_Factory(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
  }

  @Override
  public AdapterLanguagePickerPrefsRepository get() {
    return newInstance(encryptedPrefsDataSourceProvider.get());
  }

  public static AdapterLanguagePickerPrefsRepository_Factory create(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    return new AdapterLanguagePickerPrefsRepository_Factory(encryptedPrefsDataSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold the data source.
   */
  public static AdapterLanguagePickerPrefsRepository newInstance(
      EncryptedPrefsDataSource encryptedPrefsDataSource) {
    return new AdapterLanguagePickerPrefsRepository(encryptedPrefsDataSource);
  }
}
