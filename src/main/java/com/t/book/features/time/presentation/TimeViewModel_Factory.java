/*
 * Builds TimeViewModel instances from six providers, one per constructor argument. create wraps
 * the providers in a factory. Each call to get asks every provider for a value and passes the
 * values through newInstance, so the factory returns a new view model on every call. Whether the
 * dependencies inside it are shared depends only on how each provider behaves. newInstance lets a
 * caller that already holds the six dependencies build the view model directly.
 */
package com.t.book.features.time.presentation;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.core.presentation.AssetsManager;
import com.t.book.features.time.domain.TimeActivityRepository;
import com.t.book.features.time.domain.TimePrefsRepository;
import com.t.book.features.time.router.TimeRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeViewModel_Factory implements Factory<TimeViewModel> {
  /**
   * The field names follow the view model's constructor parameter names rather than the provider
   * types; each value reaches the constructor by position, so reordering the fields or arguments
   * would swap dependencies of the same type.
   */
  private final Provider<TimePrefsRepository> encryptedPrefsDataSourceProvider;

  private final Provider<TimeActivityRepository> mainCommandsProvider;

  private final Provider<TimeRouter> routerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  private final Provider<AssetsManager> assetsManagerProvider;

  public TimeViewModel_Factory(Provider<TimePrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<TimeActivityRepository> mainCommandsProvider, Provider<TimeRouter> routerProvider,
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
  public TimeViewModel get() {
    // Providers are read in constructor order on each call, so every view model gets whatever each
    // provider returns at that moment.
    return newInstance(encryptedPrefsDataSourceProvider.get(), mainCommandsProvider.get(), routerProvider.get(), analyticsManagerProvider.get(), fragmentsHelperProvider.get(), assetsManagerProvider.get());
  }

  /**
   * A static entry point equal to the constructor, so callers can build the factory without naming
   * the class's constructor.
   */
  public static TimeViewModel_Factory create(
      Provider<TimePrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<TimeActivityRepository> mainCommandsProvider, Provider<TimeRouter> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<AssetsManager> assetsManagerProvider) {
    return new TimeViewModel_Factory(encryptedPrefsDataSourceProvider, mainCommandsProvider, routerProvider, analyticsManagerProvider, fragmentsHelperProvider, assetsManagerProvider);
  }

  public static TimeViewModel newInstance(TimePrefsRepository encryptedPrefsDataSource,
      TimeActivityRepository mainCommands, TimeRouter router, AnalyticsManager analyticsManager,
      FragmentsHelper fragmentsHelper, AssetsManager assetsManager) {
    return new TimeViewModel(encryptedPrefsDataSource, mainCommands, router, analyticsManager, fragmentsHelper, assetsManager);
  }
}
