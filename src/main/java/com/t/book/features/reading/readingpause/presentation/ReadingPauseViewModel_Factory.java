/*
 * Builds ReadingPauseViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving all six on each get call. The static create method wraps the providers
 * into a factory, and newInstance performs the constructor call that get delegates to. Nothing is
 * cached, so each get call returns a new view model.
 */
package com.t.book.features.reading.readingpause.presentation;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.core.presentation.AssetsManager;
import com.t.book.features.reading.readingpause.domain.ReadingPauseActivityRepository;
import com.t.book.features.reading.readingpause.domain.ReadingPausePrefsRepository;
import com.t.book.features.reading.readingpause.router.ReadingPauseRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadingPauseViewModel_Factory implements Factory<ReadingPauseViewModel> {
  /**
   * Providers are kept instead of resolved values, deferring each lookup until get runs, so every
   * view model receives whatever its providers return at that moment.
   */
  private final Provider<ReadingPausePrefsRepository> encryptedPrefsDataSourceProvider;

  private final Provider<ReadingPauseActivityRepository> mainCommandsProvider;

  private final Provider<ReadingPauseRouter> routerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  private final Provider<AssetsManager> assetsManagerProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public ReadingPauseViewModel_Factory(
      Provider<ReadingPausePrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<ReadingPauseActivityRepository> mainCommandsProvider,
      Provider<ReadingPauseRouter> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<AssetsManager> assetsManagerProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
    this.mainCommandsProvider = mainCommandsProvider;
    this.routerProvider = routerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fragmentsHelperProvider = fragmentsHelperProvider;
    this.assetsManagerProvider = assetsManagerProvider;
  }

  @Override
  public ReadingPauseViewModel get() {
    // Resolves every provider on each call, in constructor parameter order, so a failing provider
    // surfaces here rather than when the factory is created.
    return newInstance(encryptedPrefsDataSourceProvider.get(), mainCommandsProvider.get(), routerProvider.get(), analyticsManagerProvider.get(), fragmentsHelperProvider.get(), assetsManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor for obtaining a factory from the six providers.
   */
  public static ReadingPauseViewModel_Factory create(
      Provider<ReadingPausePrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<ReadingPauseActivityRepository> mainCommandsProvider,
      Provider<ReadingPauseRouter> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<AssetsManager> assetsManagerProvider) {
    return new ReadingPauseViewModel_Factory(encryptedPrefsDataSourceProvider, mainCommandsProvider, routerProvider, analyticsManagerProvider, fragmentsHelperProvider, assetsManagerProvider);
  }

  /**
   * Takes already resolved dependencies, so it works without any Provider; get funnels through
   * here.
   */
  public static ReadingPauseViewModel newInstance(
      ReadingPausePrefsRepository encryptedPrefsDataSource,
      ReadingPauseActivityRepository mainCommands, ReadingPauseRouter router,
      AnalyticsManager analyticsManager, FragmentsHelper fragmentsHelper,
      AssetsManager assetsManager) {
    return new ReadingPauseViewModel(encryptedPrefsDataSource, mainCommands, router, analyticsManager, fragmentsHelper, assetsManager);
  }
}
