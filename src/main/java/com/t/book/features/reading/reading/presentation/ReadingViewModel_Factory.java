/*
 * Builds ReadingViewModel instances from seven providers, one for each constructor argument.
 * create only stores the providers. Each later get call asks every provider for a value, in the
 * constructor's parameter order, and passes them to newInstance, which calls the constructor.
 * Whether two view models share a repository, router or manager therefore depends entirely on how
 * each provider scopes its value. newInstance can also build the view model directly from values
 * already in hand.
 */
package com.t.book.features.reading.reading.presentation;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.core.presentation.AssetsManager;
import com.t.book.core.presentation.LogicRepository;
import com.t.book.features.reading.reading.domain.ReadingActivityRepository;
import com.t.book.features.reading.reading.domain.ReadingPrefsRepository;
import com.t.book.features.reading.reading.router.ReadingRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadingViewModel_Factory implements Factory<ReadingViewModel> {
  /**
   * Supplies the ReadingPrefsRepository that becomes the first constructor argument.
   */
  private final Provider<ReadingPrefsRepository> encryptedPrefsDataSourceProvider;

  /**
   * Supplies the ReadingActivityRepository passed as the second argument.
   */
  private final Provider<ReadingActivityRepository> mainCommandsProvider;

  private final Provider<ReadingRouter> routerProvider;

  private final Provider<AssetsManager> assetsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  private final Provider<LogicRepository> logicRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until get runs.
   */
  public ReadingViewModel_Factory(
      Provider<ReadingPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<ReadingActivityRepository> mainCommandsProvider, Provider<ReadingRouter> routerProvider,
      Provider<AssetsManager> assetsManagerProvider,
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
   * Calls every provider afresh on each invocation, so each get returns a new ReadingViewModel.
   * The order of the get calls matches the constructor's parameter order, so a provider with side
   * effects runs in that order.
   */
  @Override
  public ReadingViewModel get() {
    return newInstance(encryptedPrefsDataSourceProvider.get(), mainCommandsProvider.get(), routerProvider.get(), assetsManagerProvider.get(), analyticsManagerProvider.get(), fragmentsHelperProvider.get(), logicRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It resolves nothing until get is called.
   */
  public static ReadingViewModel_Factory create(
      Provider<ReadingPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<ReadingActivityRepository> mainCommandsProvider, Provider<ReadingRouter> routerProvider,
      Provider<AssetsManager> assetsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<LogicRepository> logicRepositoryProvider) {
    return new ReadingViewModel_Factory(encryptedPrefsDataSourceProvider, mainCommandsProvider, routerProvider, assetsManagerProvider, analyticsManagerProvider, fragmentsHelperProvider, logicRepositoryProvider);
  }

  /**
   * Builds the view model from ready values without touching any provider. get delegates here once
   * it has all seven values.
   */
  public static ReadingViewModel newInstance(ReadingPrefsRepository encryptedPrefsDataSource,
      ReadingActivityRepository mainCommands, ReadingRouter router, AssetsManager assetsManager,
      AnalyticsManager analyticsManager, FragmentsHelper fragmentsHelper,
      LogicRepository logicRepository) {
    return new ReadingViewModel(encryptedPrefsDataSource, mainCommands, router, assetsManager, analyticsManager, fragmentsHelper, logicRepository);
  }
}
