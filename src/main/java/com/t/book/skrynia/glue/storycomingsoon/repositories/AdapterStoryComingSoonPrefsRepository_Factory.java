/*
 * Builds AdapterStoryComingSoonPrefsRepository objects around an EncryptedPrefsDataSource,
 * following Dagger's Factory contract. The constructor and create only keep the provider, so the
 * data source is fetched lazily inside get(), which then delegates to newInstance.
 */
package com.t.book.skrynia.glue.storycomingsoon.repositories;

import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterStoryComingSoonPrefsRepository_Factory implements Factory<AdapterStoryComingSoonPrefsRepository> {
  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  public AdapterStoryComingSoonPrefsRepository_Factory(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    // The provider is stored without a null check, so a null provider only shows up as a
    // NullPointerException on the first get().
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
  }

  @Override
  public AdapterStoryComingSoonPrefsRepository get() {
    return newInstance(encryptedPrefsDataSourceProvider.get());
  }

  public static AdapterStoryComingSoonPrefsRepository_Factory create(
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider) {
    return new AdapterStoryComingSoonPrefsRepository_Factory(encryptedPrefsDataSourceProvider);
  }

  public static AdapterStoryComingSoonPrefsRepository newInstance(
      EncryptedPrefsDataSource encryptedPrefsDataSource) {
    return new AdapterStoryComingSoonPrefsRepository(encryptedPrefsDataSource);
  }
}
