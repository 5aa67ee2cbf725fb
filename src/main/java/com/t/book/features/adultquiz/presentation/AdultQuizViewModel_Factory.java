/*
 * Builds AdultQuizViewModel instances for dependency injection. It holds six providers, and on
 * each get it asks every provider for a value and passes the values in a fixed order to the view
 * model's constructor. create only stores the providers. newInstance builds a view model directly
 * from values the caller already has, and get uses it after resolving the providers. Because
 * providers are queried on every get, whether dependencies are shared between view models depends
 * on each provider's own behavior.
 */
package com.t.book.features.adultquiz.presentation;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.core.presentation.AssetsManager;
import com.t.book.features.adultquiz.domain.AdultQuizActivityRepository;
import com.t.book.features.adultquiz.domain.AdultQuizPrefsRepository;
import com.t.book.features.adultquiz.router.AdultQuizRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdultQuizViewModel_Factory implements Factory<AdultQuizViewModel> {
  /**
   * Supplies the AdultQuizActivityRepository passed as the constructor's first argument, named
   * mainCommands in newInstance.
   */
  private final Provider<AdultQuizActivityRepository> mainCommandsProvider;

  private final Provider<AdultQuizRouter> routerProvider;

  private final Provider<AdultQuizPrefsRepository> prefsRepositoryProvider;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AssetsManager> assetsManagerProvider;

  public AdultQuizViewModel_Factory(Provider<AdultQuizActivityRepository> mainCommandsProvider,
      Provider<AdultQuizRouter> routerProvider,
      Provider<AdultQuizPrefsRepository> prefsRepositoryProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AssetsManager> assetsManagerProvider) {
    this.mainCommandsProvider = mainCommandsProvider;
    this.routerProvider = routerProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.fragmentsHelperProvider = fragmentsHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.assetsManagerProvider = assetsManagerProvider;
  }

  @Override
  public AdultQuizViewModel get() {
    // Every call builds a new view model and queries the providers in constructor-argument order;
    // an exception from any provider aborts construction.
    return newInstance(mainCommandsProvider.get(), routerProvider.get(), prefsRepositoryProvider.get(), fragmentsHelperProvider.get(), analyticsManagerProvider.get(), assetsManagerProvider.get());
  }

  /**
   * Only wraps the providers without calling them, so no dependency is resolved until get runs.
   */
  public static AdultQuizViewModel_Factory create(
      Provider<AdultQuizActivityRepository> mainCommandsProvider,
      Provider<AdultQuizRouter> routerProvider,
      Provider<AdultQuizPrefsRepository> prefsRepositoryProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AssetsManager> assetsManagerProvider) {
    return new AdultQuizViewModel_Factory(mainCommandsProvider, routerProvider, prefsRepositoryProvider, fragmentsHelperProvider, analyticsManagerProvider, assetsManagerProvider);
  }

  /**
   * Argument order must match the AdultQuizViewModel constructor, since all values are passed
   * straight through.
   */
  public static AdultQuizViewModel newInstance(AdultQuizActivityRepository mainCommands,
      AdultQuizRouter router, AdultQuizPrefsRepository prefsRepository,
      FragmentsHelper fragmentsHelper, AnalyticsManager analyticsManager,
      AssetsManager assetsManager) {
    return new AdultQuizViewModel(mainCommands, router, prefsRepository, fragmentsHelper, analyticsManager, assetsManager);
  }
}
