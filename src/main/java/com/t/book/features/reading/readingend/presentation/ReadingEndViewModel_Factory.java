/*
 * Builds ReadingEndViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving all seven each time get is called. The static create method wraps the
 * providers into a factory, and the static newInstance method performs the actual constructor
 * call, so get and any direct caller share one construction path. No instance is cached here, so
 * every get call yields a new view model.
 */
package com.t.book.features.reading.readingend.presentation;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.core.presentation.AssetsManager;
import com.t.book.core.presentation.LogicRepository;
import com.t.book.features.reading.readingend.domain.ReadingEndActivityRepository;
import com.t.book.features.reading.readingend.domain.ReadingEndPrefsRepository;
import com.t.book.features.reading.readingend.router.ReadingEndRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadingEndViewModel_Factory implements Factory<ReadingEndViewModel> {
  /**
   * Providers are kept instead of resolved values, so each dependency is looked up on every get
   * call rather than once when the factory is built.
   */
  private final Provider<ReadingEndPrefsRepository> encryptedPrefsDataSourceProvider;

  private final Provider<ReadingEndActivityRepository> mainCommandsProvider;

  private final Provider<ReadingEndRouter> routerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LogicRepository> logicRepositoryProvider;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  private final Provider<AssetsManager> assetsManagerProvider;

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public ReadingEndViewModel_Factory(
      Provider<ReadingEndPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<ReadingEndActivityRepository> mainCommandsProvider,
      Provider<ReadingEndRouter> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LogicRepository> logicRepositoryProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<AssetsManager> assetsManagerProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
    this.mainCommandsProvider = mainCommandsProvider;
    this.routerProvider = routerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.logicRepositoryProvider = logicRepositoryProvider;
    this.fragmentsHelperProvider = fragmentsHelperProvider;
    this.assetsManagerProvider = assetsManagerProvider;
  }

  @Override
  public ReadingEndViewModel get() {
    // Resolves every provider on each call, in constructor parameter order, so a provider that
    // fails surfaces here rather than when the factory is created.
    return newInstance(encryptedPrefsDataSourceProvider.get(), mainCommandsProvider.get(), routerProvider.get(), analyticsManagerProvider.get(), logicRepositoryProvider.get(), fragmentsHelperProvider.get(), assetsManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor for obtaining a factory from the seven providers.
   */
  public static ReadingEndViewModel_Factory create(
      Provider<ReadingEndPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<ReadingEndActivityRepository> mainCommandsProvider,
      Provider<ReadingEndRouter> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LogicRepository> logicRepositoryProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<AssetsManager> assetsManagerProvider) {
    return new ReadingEndViewModel_Factory(encryptedPrefsDataSourceProvider, mainCommandsProvider, routerProvider, analyticsManagerProvider, logicRepositoryProvider, fragmentsHelperProvider, assetsManagerProvider);
  }

  /**
   * Takes already resolved dependencies, so it works without any Provider; get funnels through
   * here.
   */
  public static ReadingEndViewModel newInstance(ReadingEndPrefsRepository encryptedPrefsDataSource,
      ReadingEndActivityRepository mainCommands, ReadingEndRouter router,
      AnalyticsManager analyticsManager, LogicRepository logicRepository,
      FragmentsHelper fragmentsHelper, AssetsManager assetsManager) {
    return new ReadingEndViewModel(encryptedPrefsDataSource, mainCommands, router, analyticsManager, logicRepository, fragmentsHelper, assetsManager);
  }
}
