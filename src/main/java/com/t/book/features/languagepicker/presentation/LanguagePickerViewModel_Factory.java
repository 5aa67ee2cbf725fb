/*
 * Builds a LanguagePickerViewModel for the Dagger graph from six providers it holds from
 * construction onward. Each get call asks every provider for a value, in constructor order, and
 * passes the values straight to newInstance. Nothing is cached here, so how widely each dependency
 * is shared depends on its provider alone. create is a static shortcut to the constructor, and
 * newInstance builds the view model from instances that are already resolved.
 */
package com.t.book.features.languagepicker.presentation;

import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.core.model.localization.LanguageManager;
import com.t.book.core.presentation.AssetsManager;
import com.t.book.features.languagepicker.domain.LanguagePickerActivityRepository;
import com.t.book.features.languagepicker.domain.LanguagePickerPrefsRepository;
import com.t.book.features.languagepicker.router.LanguagePickerRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguagePickerViewModel_Factory implements Factory<LanguagePickerViewModel> {
  // get and newInstance pass the six providers' values by position, so their order must stay in
  // step with the LanguagePickerViewModel constructor's parameters.
  private final Provider<LanguagePickerPrefsRepository> encryptedPrefsDataSourceProvider;

  private final Provider<LanguagePickerActivityRepository> mainCommandsProvider;

  private final Provider<LanguagePickerRouter> routerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<AssetsManager> assetsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LanguagePickerViewModel_Factory(
      Provider<LanguagePickerPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<LanguagePickerActivityRepository> mainCommandsProvider,
      Provider<LanguagePickerRouter> routerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<AssetsManager> assetsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
    this.mainCommandsProvider = mainCommandsProvider;
    this.routerProvider = routerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.assetsManagerProvider = assetsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LanguagePickerViewModel get() {
    // Creates a new view model on every call; whether it shares a dependency with another instance
    // depends only on what that provider returns.
    return newInstance(encryptedPrefsDataSourceProvider.get(), mainCommandsProvider.get(), routerProvider.get(), languageManagerProvider.get(), assetsManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static LanguagePickerViewModel_Factory create(
      Provider<LanguagePickerPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<LanguagePickerActivityRepository> mainCommandsProvider,
      Provider<LanguagePickerRouter> routerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<AssetsManager> assetsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LanguagePickerViewModel_Factory(encryptedPrefsDataSourceProvider, mainCommandsProvider, routerProvider, languageManagerProvider, assetsManagerProvider, analyticsManagerProvider);
  }

  // Static, so a caller that already holds resolved instances can build the view model without
  // creating provider objects.
  public static LanguagePickerViewModel newInstance(
      LanguagePickerPrefsRepository encryptedPrefsDataSource,
      LanguagePickerActivityRepository mainCommands, LanguagePickerRouter router,
      LanguageManager languageManager, AssetsManager assetsManager, AnalyticsManager analyticsManager) {
    return new LanguagePickerViewModel(encryptedPrefsDataSource, mainCommands, router, languageManager, assetsManager, analyticsManager);
  }
}
