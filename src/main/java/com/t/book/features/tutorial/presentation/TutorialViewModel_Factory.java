/*
 * Creates TutorialViewModel instances from eight providers. The constructor and create only store
 * the providers; each get call asks every provider for a value and passes the results, in
 * constructor order, to newInstance, which builds a new view model. Whether view models share
 * dependency objects depends on what each provider returns, not on this class.
 */
package com.t.book.features.tutorial.presentation;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.core.model.tutorial.TutorialHelper;
import com.t.book.core.model.tutorial.TutorialViewHelper;
import com.t.book.core.presentation.AssetsManager;
import com.t.book.features.tutorial.domain.TutorialActivityRepository;
import com.t.book.features.tutorial.domain.TutorialPrefsRepository;
import com.t.book.features.tutorial.router.TutorialRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  /**
   * Providers are held rather than values, so dependencies are resolved at each get call, not when
   * the factory is built.
   */
  private final Provider<TutorialPrefsRepository> encryptedPrefsDataSourceProvider;

  private final Provider<TutorialActivityRepository> mainCommandsProvider;

  private final Provider<TutorialRouter> routerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  private final Provider<TutorialHelper> tutorialHelperProvider;

  private final Provider<AssetsManager> assetsManagerProvider;

  private final Provider<TutorialViewHelper> tutorialViewHelperProvider;

  public TutorialViewModel_Factory(
      Provider<TutorialPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<TutorialActivityRepository> mainCommandsProvider, Provider<TutorialRouter> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<TutorialHelper> tutorialHelperProvider,
      Provider<AssetsManager> assetsManagerProvider,
      Provider<TutorialViewHelper> tutorialViewHelperProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
    this.mainCommandsProvider = mainCommandsProvider;
    this.routerProvider = routerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fragmentsHelperProvider = fragmentsHelperProvider;
    this.tutorialHelperProvider = tutorialHelperProvider;
    this.assetsManagerProvider = assetsManagerProvider;
    this.tutorialViewHelperProvider = tutorialViewHelperProvider;
  }

  @Override
  public TutorialViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in this order, and one
    // that throws stops the later ones from being called.
    return newInstance(encryptedPrefsDataSourceProvider.get(), mainCommandsProvider.get(), routerProvider.get(), analyticsManagerProvider.get(), fragmentsHelperProvider.get(), tutorialHelperProvider.get(), assetsManagerProvider.get(), tutorialViewHelperProvider.get());
  }

  /**
   * Does the same as the constructor. No provider is checked here, so a null one fails with
   * NullPointerException only when get runs.
   */
  public static TutorialViewModel_Factory create(
      Provider<TutorialPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<TutorialActivityRepository> mainCommandsProvider, Provider<TutorialRouter> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<TutorialHelper> tutorialHelperProvider,
      Provider<AssetsManager> assetsManagerProvider,
      Provider<TutorialViewHelper> tutorialViewHelperProvider) {
    return new TutorialViewModel_Factory(encryptedPrefsDataSourceProvider, mainCommandsProvider, routerProvider, analyticsManagerProvider, fragmentsHelperProvider, tutorialHelperProvider, assetsManagerProvider, tutorialViewHelperProvider);
  }

  /**
   * Parameter order must match the TutorialViewModel constructor. Callers that already hold
   * resolved values can call this directly and skip the providers.
   */
  public static TutorialViewModel newInstance(TutorialPrefsRepository encryptedPrefsDataSource,
      TutorialActivityRepository mainCommands, TutorialRouter router,
      AnalyticsManager analyticsManager, FragmentsHelper fragmentsHelper,
      TutorialHelper tutorialHelper, AssetsManager assetsManager,
      TutorialViewHelper tutorialViewHelper) {
    // Nothing is cached, so two get calls return two distinct view models.
    return new TutorialViewModel(encryptedPrefsDataSource, mainCommands, router, analyticsManager, fragmentsHelper, tutorialHelper, assetsManager, tutorialViewHelper);
  }
}
