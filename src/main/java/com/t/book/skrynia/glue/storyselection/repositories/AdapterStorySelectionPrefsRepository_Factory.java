/*
 * Builds AdapterStorySelectionPrefsRepository objects around an EncryptedPrefsDataSource. The
 * factory keeps the data source's provider and resolves it only inside get(), so the data source
 * is not requested until a repository is needed. newInstance is the only place in this factory
 * that calls the repository constructor.
 */
package com.t.book.skrynia.glue.storyselection.repositories;

import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterStorySelectionPrefsRepository_Factory implements Factory<AdapterStorySelectionPrefsRepository> {
  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  public AdapterStorySelectionPrefsRepository_Factory(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
  }

  @Override
  public AdapterStorySelectionPrefsRepository get() {
    // Each call asks the provider again and yields a distinct repository instance.
    return newInstance(encryptedPrefsDataSourceProvider.get());
  }

  public static AdapterStorySelectionPrefsRepository_Factory create(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    return new AdapterStorySelectionPrefsRepository_Factory(encryptedPrefsDataSourceProvider);
  }

  public static AdapterStorySelectionPrefsRepository newInstance(
      EncryptedPrefsDataSource encryptedPrefsDataSource) {
    return new AdapterStorySelectionPrefsRepository(encryptedPrefsDataSource);
  }
}
