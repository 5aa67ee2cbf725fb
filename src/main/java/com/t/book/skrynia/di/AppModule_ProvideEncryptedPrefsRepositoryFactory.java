/*
 * Supplies the EncryptedPrefsDataSource binding by combining EncryptedPrefs, CRMAnalytics and
 * LanguageManager through AppModule.provideEncryptedPrefsRepository. The three providers are
 * stored at construction and only queried in get(), so building this object touches none of the
 * dependencies. The static provideEncryptedPrefsRepository carries the actual module call and
 * rejects a null result. Callers that hold the three values can use it and skip the providers.
 */
package com.t.book.skrynia.di;

import com.t.book.core.model.analytics.CRMAnalytics;
import com.t.book.core.model.localization.LanguageManager;
import com.t.book.core.model.prefs.EncryptedPrefs;
import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEncryptedPrefsRepositoryFactory implements Factory<EncryptedPrefsDataSource> {
  private final AppModule module;

  private final Provider<EncryptedPrefs> encryptedPrefsProvider;

  private final Provider<CRMAnalytics> crmAnalyticsProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public AppModule_ProvideEncryptedPrefsRepositoryFactory(AppModule module,
      Provider<EncryptedPrefs> encryptedPrefsProvider,
      Provider<CRMAnalytics> crmAnalyticsProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.module = module;
    this.encryptedPrefsProvider = encryptedPrefsProvider;
    this.crmAnalyticsProvider = crmAnalyticsProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public EncryptedPrefsDataSource get() {
    // Arguments are fetched in the module method's parameter order: encrypted prefs first, then
    // analytics, then language.
    return provideEncryptedPrefsRepository(module, encryptedPrefsProvider.get(), crmAnalyticsProvider.get(), languageManagerProvider.get());
  }

  public static AppModule_ProvideEncryptedPrefsRepositoryFactory create(AppModule module,
      Provider<EncryptedPrefs> encryptedPrefsProvider,
      Provider<CRMAnalytics> crmAnalyticsProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new AppModule_ProvideEncryptedPrefsRepositoryFactory(module, encryptedPrefsProvider, crmAnalyticsProvider, languageManagerProvider);
  }

  public static EncryptedPrefsDataSource provideEncryptedPrefsRepository(AppModule instance,
      EncryptedPrefs encryptedPrefs, CRMAnalytics crmAnalytics,
      LanguageManager languageManager) {
    // A null from the module becomes a NullPointerException from checkNotNullFromProvides instead
    // of a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedPrefsRepository(encryptedPrefs, crmAnalytics, languageManager));
  }
}
