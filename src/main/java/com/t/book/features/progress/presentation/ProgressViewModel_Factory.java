/*
 * Creates ProgressViewModel instances for Dagger from six providers, one per constructor argument.
 * create only wraps the providers. get resolves all six on each call and hands the results to
 * newInstance, so every get builds a new view model from whatever objects the providers return at
 * that moment.
 */
package com.t.book.features.progress.presentation;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.core.presentation.AssetsManager;
import com.t.book.features.progress.domain.ProgressActivityRepository;
import com.t.book.features.progress.domain.ProgressPrefsRepository;
import com.t.book.features.progress.router.ProgressRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressViewModel_Factory implements Factory<ProgressViewModel> {
  /**
   * Providers are stored unresolved, so nothing is fetched before a view model is requested
   * through get.
   */
  private final Provider<ProgressPrefsRepository> encryptedPrefsDataSourceProvider;

  private final Provider<ProgressActivityRepository> mainCommandsProvider;

  private final Provider<ProgressRouter> routerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  private final Provider<AssetsManager> assetsManagerProvider;

  public ProgressViewModel_Factory(
      Provider<ProgressPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<ProgressActivityRepository> mainCommandsProvider,
      Provider<ProgressRouter> routerProvider,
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
  public ProgressViewModel get() {
    // Providers are resolved in the constructor's parameter order, with one get per provider per
    // call. An exception from any provider stops construction before the view model exists.
    return newInstance(encryptedPrefsDataSourceProvider.get(), mainCommandsProvider.get(), routerProvider.get(), analyticsManagerProvider.get(), fragmentsHelperProvider.get(), assetsManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it neither checks nor resolves the providers.
   */
  public static ProgressViewModel_Factory create(
      Provider<ProgressPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<ProgressActivityRepository> mainCommandsProvider,
      Provider<ProgressRouter> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<AssetsManager> assetsManagerProvider) {
    return new ProgressViewModel_Factory(encryptedPrefsDataSourceProvider, mainCommandsProvider, routerProvider, analyticsManagerProvider, fragmentsHelperProvider, assetsManagerProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, without providers. get delegates here,
   * so both paths construct it the same way.
   */
  public static ProgressViewModel newInstance(
      ProgressPrefsRepository encryptedPrefsDataSource, ProgressActivityRepository mainCommands,
      ProgressRouter router, AnalyticsManager analyticsManager, FragmentsHelper fragmentsHelper,
      AssetsManager assetsManager) {
    return new ProgressViewModel(encryptedPrefsDataSource, mainCommands, router, analyticsManager, fragmentsHelper, assetsManager);
  }
}
