/*
 * Builds CollectiblesViewModel instances for Dagger from six providers, one for each constructor
 * argument. The constructor and create only store the providers, so no dependency is requested
 * until get runs. Each get call asks every provider for a value in constructor order and passes
 * them to newInstance, which calls the view model constructor directly. newInstance can also be
 * used on its own when the six dependencies are already at hand.
 */
package com.t.book.features.collectibles.presentation;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.core.presentation.LogicRepository;
import com.t.book.features.collectibles.domain.CollectiblesActivityRepository;
import com.t.book.features.collectibles.domain.CollectiblesPrefsRepository;
import com.t.book.features.collectibles.router.CollectiblesRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectiblesViewModel_Factory implements Factory<CollectiblesViewModel> {
  /**
   * Supplies the first constructor argument; the field name is kept as it stands even though the
   * type it provides is CollectiblesPrefsRepository.
   */
  private final Provider<CollectiblesPrefsRepository> encryptedPrefsDataSourceProvider;

  private final Provider<CollectiblesActivityRepository> mainCommandsProvider;

  private final Provider<CollectiblesRouter> routerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  private final Provider<LogicRepository> logicRepositoryProvider;

  public CollectiblesViewModel_Factory(
      Provider<CollectiblesPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<CollectiblesActivityRepository> mainCommandsProvider,
      Provider<CollectiblesRouter> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<LogicRepository> logicRepositoryProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
    this.mainCommandsProvider = mainCommandsProvider;
    this.routerProvider = routerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fragmentsHelperProvider = fragmentsHelperProvider;
    this.logicRepositoryProvider = logicRepositoryProvider;
  }

  @Override
  public CollectiblesViewModel get() {
    // Calls every provider exactly once per get, so each call returns a new view model built from
    // whatever instances the providers hand back at that moment.
    return newInstance(encryptedPrefsDataSourceProvider.get(), mainCommandsProvider.get(), routerProvider.get(), analyticsManagerProvider.get(), fragmentsHelperProvider.get(), logicRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor; it returns a new factory on every call rather than a shared
   * one.
   */
  public static CollectiblesViewModel_Factory create(
      Provider<CollectiblesPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<CollectiblesActivityRepository> mainCommandsProvider,
      Provider<CollectiblesRouter> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<LogicRepository> logicRepositoryProvider) {
    return new CollectiblesViewModel_Factory(encryptedPrefsDataSourceProvider, mainCommandsProvider, routerProvider, analyticsManagerProvider, fragmentsHelperProvider, logicRepositoryProvider);
  }

  /**
   * Argument order must match the CollectiblesViewModel constructor: prefs repository, activity
   * repository, router, analytics manager, fragments helper, logic repository.
   */
  public static CollectiblesViewModel newInstance(
      CollectiblesPrefsRepository encryptedPrefsDataSource,
      CollectiblesActivityRepository mainCommands, CollectiblesRouter router,
      AnalyticsManager analyticsManager, FragmentsHelper fragmentsHelper,
      LogicRepository logicRepository) {
    return new CollectiblesViewModel(encryptedPrefsDataSource, mainCommands, router, analyticsManager, fragmentsHelper, logicRepository);
  }
}
