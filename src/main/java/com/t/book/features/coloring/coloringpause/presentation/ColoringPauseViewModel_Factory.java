/*
 * Builds ColoringPauseViewModel instances by holding one Provider per constructor dependency and
 * resolving them only when get is called. create wraps the seven providers in a factory, get pulls
 * one value from each provider and passes them to newInstance, and newInstance calls the view
 * model constructor. The factory keeps no state beyond the providers, so every get call constructs
 * a new view model. Whether its dependencies are shared depends on how each provider is scoped.
 */
package com.t.book.features.coloring.coloringpause.presentation;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.core.presentation.AssetsManager;
import com.t.book.core.presentation.LogicRepository;
import com.t.book.features.coloring.coloringpause.domain.ColoringPauseActivityRepository;
import com.t.book.features.coloring.coloringpause.domain.ColoringPausePrefsRepository;
import com.t.book.features.coloring.coloringpause.router.ColoringPauseRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColoringPauseViewModel_Factory implements Factory<ColoringPauseViewModel> {
  /**
   * Supplies the first constructor argument, a ColoringPausePrefsRepository.
   */
  private final Provider<ColoringPausePrefsRepository> encryptedPrefsDataSourceProvider;

  /**
   * Supplies the second constructor argument, a ColoringPauseActivityRepository.
   */
  private final Provider<ColoringPauseActivityRepository> mainCommandsProvider;

  private final Provider<ColoringPauseRouter> routerProvider;

  private final Provider<AssetsManager> assetsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  private final Provider<LogicRepository> logicRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory never builds any
   * dependency.
   */
  public ColoringPauseViewModel_Factory(
      Provider<ColoringPausePrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<ColoringPauseActivityRepository> mainCommandsProvider,
      Provider<ColoringPauseRouter> routerProvider, Provider<AssetsManager> assetsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<LogicRepository> logicRepositoryProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
    this.mainCommandsProvider = mainCommandsProvider;
    this.routerProvider = routerProvider;
    this.assetsManagerProvider = assetsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fragmentsHelperProvider = fragmentsHelperProvider;
    this.logicRepositoryProvider = logicRepositoryProvider;
  }

  /**
   * Resolves every provider at call time in constructor order, so a provider that throws makes
   * this call fail and no view model is created. Each argument has a distinct type, so a
   * reordering here would not compile.
   */
  @Override
  public ColoringPauseViewModel get() {
    return newInstance(encryptedPrefsDataSourceProvider.get(), mainCommandsProvider.get(), routerProvider.get(), assetsManagerProvider.get(), analyticsManagerProvider.get(), fragmentsHelperProvider.get(), logicRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it does the same as the constructor.
   */
  public static ColoringPauseViewModel_Factory create(
      Provider<ColoringPausePrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<ColoringPauseActivityRepository> mainCommandsProvider,
      Provider<ColoringPauseRouter> routerProvider, Provider<AssetsManager> assetsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<LogicRepository> logicRepositoryProvider) {
    return new ColoringPauseViewModel_Factory(encryptedPrefsDataSourceProvider, mainCommandsProvider, routerProvider, assetsManagerProvider, analyticsManagerProvider, fragmentsHelperProvider, logicRepositoryProvider);
  }

  /**
   * Shared construction path for get and for callers that already hold resolved dependencies.
   */
  public static ColoringPauseViewModel newInstance(
      ColoringPausePrefsRepository encryptedPrefsDataSource,
      ColoringPauseActivityRepository mainCommands, ColoringPauseRouter router,
      AssetsManager assetsManager, AnalyticsManager analyticsManager,
      FragmentsHelper fragmentsHelper, LogicRepository logicRepository) {
    return new ColoringPauseViewModel(encryptedPrefsDataSource, mainCommands, router, assetsManager, analyticsManager, fragmentsHelper, logicRepository);
  }
}
