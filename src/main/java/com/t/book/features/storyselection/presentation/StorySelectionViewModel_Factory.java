/*
 * Builds StorySelectionViewModel instances for Dagger. The factory keeps one Provider for each of
 * the view model's thirteen constructor dependencies. get asks each provider for a value in the
 * constructor's parameter order and passes the values to newInstance, which calls the constructor.
 * create builds the factory from the same thirteen providers, and newInstance builds the view
 * model directly from dependencies already in hand. newInstance calls new on every call, so each
 * get returns a fresh view model; whether its dependencies are shared depends only on what the
 * providers return.
 */
package com.t.book.features.storyselection.presentation;

import com.t.book.core.model.NetworkRepository;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.core.model.subscription.SubscriptionManager;
import com.t.book.core.presentation.AssetsManager;
import com.t.book.core.presentation.LogicRepository;
import com.t.book.features.storyselection.domain.StorySelectionActivityRepository;
import com.t.book.features.storyselection.domain.StorySelectionApiRepository;
import com.t.book.features.storyselection.domain.StorySelectionContentDownloaderRepository;
import com.t.book.features.storyselection.domain.StorySelectionNetworkUtilsRepository;
import com.t.book.features.storyselection.domain.StorySelectionPrefsRepository;
import com.t.book.features.storyselection.domain.localization.StorySelectionData;
import com.t.book.features.storyselection.domain.localization.StorySelectionLocalization;
import com.t.book.features.storyselection.router.StorySelectionRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorySelectionViewModel_Factory implements Factory<StorySelectionViewModel> {
  /**
   * Providers, not values, are stored, so no dependency is resolved when the factory is built;
   * each is requested only when get runs.
   */
  private final Provider<StorySelectionPrefsRepository> encryptedPrefsDataSourceProvider;

  private final Provider<StorySelectionActivityRepository> mainCommandsProvider;

  private final Provider<StorySelectionRouter> routerProvider;

  private final Provider<StorySelectionApiRepository> apiProvider;

  private final Provider<StorySelectionContentDownloaderRepository> contentDownloaderProvider;

  private final Provider<StorySelectionNetworkUtilsRepository> networkUtilsProvider;

  private final Provider<StorySelectionLocalization> bookSelectionLocalizationProvider;

  private final Provider<StorySelectionData> bookSelectionDataProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<AssetsManager> assetsManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<LogicRepository> logicRepositoryProvider;

  /**
   * Only stores the providers; nothing is requested from them here, so building the factory has no
   * side effects on the dependencies.
   */
  public StorySelectionViewModel_Factory(
      Provider<StorySelectionPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<StorySelectionActivityRepository> mainCommandsProvider,
      Provider<StorySelectionRouter> routerProvider, Provider<StorySelectionApiRepository> apiProvider,
      Provider<StorySelectionContentDownloaderRepository> contentDownloaderProvider,
      Provider<StorySelectionNetworkUtilsRepository> networkUtilsProvider,
      Provider<StorySelectionLocalization> bookSelectionLocalizationProvider,
      Provider<StorySelectionData> bookSelectionDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<AssetsManager> assetsManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LogicRepository> logicRepositoryProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
    this.mainCommandsProvider = mainCommandsProvider;
    this.routerProvider = routerProvider;
    this.apiProvider = apiProvider;
    this.contentDownloaderProvider = contentDownloaderProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.bookSelectionLocalizationProvider = bookSelectionLocalizationProvider;
    this.bookSelectionDataProvider = bookSelectionDataProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.assetsManagerProvider = assetsManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.logicRepositoryProvider = logicRepositoryProvider;
  }

  /**
   * Calls every provider once per call, in parameter order, before the view model exists. A
   * provider that throws stops construction and no view model is returned.
   */
  @Override
  public StorySelectionViewModel get() {
    // The thirteen dependency types are all distinct, so passing arguments out of order fails to
    // compile instead of wiring the wrong object.
    return newInstance(encryptedPrefsDataSourceProvider.get(), mainCommandsProvider.get(), routerProvider.get(), apiProvider.get(), contentDownloaderProvider.get(), networkUtilsProvider.get(), bookSelectionLocalizationProvider.get(), bookSelectionDataProvider.get(), analyticsManagerProvider.get(), networkRepositoryProvider.get(), assetsManagerProvider.get(), subscriptionManagerProvider.get(), logicRepositoryProvider.get());
  }

  /**
   * A static entry point equal to calling the constructor; it returns a new factory on each call,
   * with no caching.
   */
  public static StorySelectionViewModel_Factory create(
      Provider<StorySelectionPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<StorySelectionActivityRepository> mainCommandsProvider,
      Provider<StorySelectionRouter> routerProvider, Provider<StorySelectionApiRepository> apiProvider,
      Provider<StorySelectionContentDownloaderRepository> contentDownloaderProvider,
      Provider<StorySelectionNetworkUtilsRepository> networkUtilsProvider,
      Provider<StorySelectionLocalization> bookSelectionLocalizationProvider,
      Provider<StorySelectionData> bookSelectionDataProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<AssetsManager> assetsManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LogicRepository> logicRepositoryProvider) {
    return new StorySelectionViewModel_Factory(encryptedPrefsDataSourceProvider, mainCommandsProvider, routerProvider, apiProvider, contentDownloaderProvider, networkUtilsProvider, bookSelectionLocalizationProvider, bookSelectionDataProvider, analyticsManagerProvider, networkRepositoryProvider, assetsManagerProvider, subscriptionManagerProvider, logicRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the view model without wrapping each
   * one in a Provider; it is also the single place get reaches the constructor.
   */
  public static StorySelectionViewModel newInstance(
      StorySelectionPrefsRepository encryptedPrefsDataSource,
      StorySelectionActivityRepository mainCommands, StorySelectionRouter router,
      StorySelectionApiRepository api,
      StorySelectionContentDownloaderRepository contentDownloader,
      StorySelectionNetworkUtilsRepository networkUtils,
      StorySelectionLocalization bookSelectionLocalization, StorySelectionData bookSelectionData,
      AnalyticsManager analyticsManager, NetworkRepository networkRepository,
      AssetsManager assetsManager, SubscriptionManager subscriptionManager,
      LogicRepository logicRepository) {
    return new StorySelectionViewModel(encryptedPrefsDataSource, mainCommands, router, api, contentDownloader, networkUtils, bookSelectionLocalization, bookSelectionData, analyticsManager, networkRepository, assetsManager, subscriptionManager, logicRepository);
  }
}
