/*
 * Builds OurProductsViewModel instances from eight dependency providers. The constructor or
 * create() only stores the providers and resolves none of them. Each get() asks every provider for
 * its value and passes the results, in a fixed order, to newInstance, which calls the view-model
 * constructor. Callers that already hold the dependencies can call newInstance directly.
 */
package com.t.book.features.ourproducts.presentation;

import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.core.presentation.AssetsManager;
import com.t.book.core.presentation.LogicRepository;
import com.t.book.features.ourproducts.domain.OurProductsActivityRepository;
import com.t.book.features.ourproducts.domain.OurProductsPrefsRepository;
import com.t.book.features.ourproducts.localization.OurProductsLocalization;
import com.t.book.features.ourproducts.resources.OurProductsResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OurProductsViewModel_Factory implements Factory<OurProductsViewModel> {
  /**
   * Holds the provider for the OurProductsPrefsRepository, which becomes the view model's first
   * constructor argument.
   */
  private final Provider<OurProductsPrefsRepository> encryptedPrefsDataSourceProvider;

  private final Provider<OurProductsActivityRepository> mainCommandsProvider;

  /**
   * Provider for the OurProductsRouter, resolved third in get().
   */
  private final Provider<OurProductsRouter> routerProvider;

  private final Provider<OurProductsLocalization> ourProductsLocalizationProvider;

  private final Provider<OurProductsResourcesProvider> ourProductsResourcesProvider;

  private final Provider<AssetsManager> assetsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Provider for the LogicRepository, the last constructor argument.
   */
  private final Provider<LogicRepository> logicRepositoryProvider;

  public OurProductsViewModel_Factory(
      Provider<OurProductsPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<OurProductsActivityRepository> mainCommandsProvider,
      Provider<OurProductsRouter> routerProvider,
      Provider<OurProductsLocalization> ourProductsLocalizationProvider,
      Provider<OurProductsResourcesProvider> ourProductsResourcesProvider,
      Provider<AssetsManager> assetsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LogicRepository> logicRepositoryProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
    this.mainCommandsProvider = mainCommandsProvider;
    this.routerProvider = routerProvider;
    this.ourProductsLocalizationProvider = ourProductsLocalizationProvider;
    this.ourProductsResourcesProvider = ourProductsResourcesProvider;
    this.assetsManagerProvider = assetsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.logicRepositoryProvider = logicRepositoryProvider;
  }

  @Override
  public OurProductsViewModel get() {
    // Resolves all eight providers on every call, in declaration order, so each call returns a new
    // view model. Whether the dependencies themselves are shared between calls depends on how each
    // provider is scoped.
    return newInstance(encryptedPrefsDataSourceProvider.get(), mainCommandsProvider.get(), routerProvider.get(), ourProductsLocalizationProvider.get(), ourProductsResourcesProvider.get(), assetsManagerProvider.get(), analyticsManagerProvider.get(), logicRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; no provider is touched until get() runs.
   */
  public static OurProductsViewModel_Factory create(
      Provider<OurProductsPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<OurProductsActivityRepository> mainCommandsProvider,
      Provider<OurProductsRouter> routerProvider,
      Provider<OurProductsLocalization> ourProductsLocalizationProvider,
      Provider<OurProductsResourcesProvider> ourProductsResourcesProvider,
      Provider<AssetsManager> assetsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LogicRepository> logicRepositoryProvider) {
    return new OurProductsViewModel_Factory(encryptedPrefsDataSourceProvider, mainCommandsProvider, routerProvider, ourProductsLocalizationProvider, ourProductsResourcesProvider, assetsManagerProvider, analyticsManagerProvider, logicRepositoryProvider);
  }

  /**
   * Calls the view-model constructor with the given values and no provider lookups, so callers
   * already holding all eight dependencies can build one directly.
   */
  public static OurProductsViewModel newInstance(
      OurProductsPrefsRepository encryptedPrefsDataSource,
      OurProductsActivityRepository mainCommands, OurProductsRouter router,
      OurProductsLocalization ourProductsLocalization,
      OurProductsResourcesProvider ourProductsResourcesProvider,
      AssetsManager assetsManager, AnalyticsManager analyticsManager,
      LogicRepository logicRepository) {
    return new OurProductsViewModel(encryptedPrefsDataSource, mainCommands, router, ourProductsLocalization, ourProductsResourcesProvider, assetsManager, analyticsManager, logicRepository);
  }
}
