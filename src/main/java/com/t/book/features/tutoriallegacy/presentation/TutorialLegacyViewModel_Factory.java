/*
 * Builds TutorialLegacyViewModel instances for Dagger from five providers, which are stored when
 * the factory is constructed. Each get() call asks every provider for a value and passes the
 * results to newInstance, which calls the view model constructor directly. create() only wraps the
 * providers and resolves nothing. Because the providers are queried again on each get(), whether
 * two view models share a repository, router or helper depends on how those bindings are scoped,
 * not on this class.
 */
package com.t.book.features.tutoriallegacy.presentation;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.features.tutoriallegacy.domain.TutorialLegacyActivityRepository;
import com.t.book.features.tutoriallegacy.domain.TutorialLegacyPrefsRepository;
import com.t.book.features.tutoriallegacy.router.TutorialLegacyRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialLegacyViewModel_Factory implements Factory<TutorialLegacyViewModel> {
  private final Provider<TutorialLegacyPrefsRepository> encryptedPrefsDataSourceProvider;

  private final Provider<TutorialLegacyActivityRepository> mainCommandsProvider;

  private final Provider<TutorialLegacyRouter> routerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  public TutorialLegacyViewModel_Factory(
      Provider<TutorialLegacyPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<TutorialLegacyActivityRepository> mainCommandsProvider,
      Provider<TutorialLegacyRouter> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
    this.mainCommandsProvider = mainCommandsProvider;
    this.routerProvider = routerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fragmentsHelperProvider = fragmentsHelperProvider;
  }

  @Override
  public TutorialLegacyViewModel get() {
    // Providers are resolved left to right, so a provider that throws stops the later ones from
    // being asked and no view model is returned.
    return newInstance(encryptedPrefsDataSourceProvider.get(), mainCommandsProvider.get(), routerProvider.get(), analyticsManagerProvider.get(), fragmentsHelperProvider.get());
  }

  public static TutorialLegacyViewModel_Factory create(
      Provider<TutorialLegacyPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<TutorialLegacyActivityRepository> mainCommandsProvider,
      Provider<TutorialLegacyRouter> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider) {
    return new TutorialLegacyViewModel_Factory(encryptedPrefsDataSourceProvider, mainCommandsProvider, routerProvider, analyticsManagerProvider, fragmentsHelperProvider);
  }

  /**
   * Static so that a caller already holding concrete dependencies can build the view model without
   * wrapping each one in a Provider.
   */
  public static TutorialLegacyViewModel newInstance(
      TutorialLegacyPrefsRepository encryptedPrefsDataSource,
      TutorialLegacyActivityRepository mainCommands, TutorialLegacyRouter router,
      AnalyticsManager analyticsManager, FragmentsHelper fragmentsHelper) {
    return new TutorialLegacyViewModel(encryptedPrefsDataSource, mainCommands, router, analyticsManager, fragmentsHelper);
  }
}
