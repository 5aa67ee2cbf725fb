/*
 * Builds StoryViewModel instances from seven dependency providers. The constructor and create only
 * store the providers. Each get call then asks every provider for a value, in constructor order,
 * and passes the results to newInstance, the only place that calls the StoryViewModel constructor.
 * Code that already holds the seven dependencies can call newInstance directly and skip the
 * providers.
 */
package com.t.book.features.story.presentation;

import com.t.book.core.model.subscription.SubscriptionManager;
import com.t.book.core.presentation.AssetsManager;
import com.t.book.core.presentation.LogicRepository;
import com.t.book.features.story.domain.StoryActivityRepository;
import com.t.book.features.story.domain.StoryContentDownloaderRepository;
import com.t.book.features.story.domain.StoryPrefsRepository;
import com.t.book.features.story.router.StoryRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryViewModel_Factory implements Factory<StoryViewModel> {
  /**
   * Providers are held unresolved, so no dependency is obtained until get runs.
   */
  private final Provider<StoryContentDownloaderRepository> contentDownloaderProvider;

  /**
   * Supplies the StoryPrefsRepository passed as the second StoryViewModel argument.
   */
  private final Provider<StoryPrefsRepository> encryptedPrefsDataSourceProvider;

  private final Provider<StoryRouter> routerProvider;

  /**
   * Supplies the StoryActivityRepository passed as the fourth StoryViewModel argument.
   */
  private final Provider<StoryActivityRepository> mainCommandsProvider;

  private final Provider<AssetsManager> assetsManagerProvider;

  private final Provider<LogicRepository> logicRepositoryProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public StoryViewModel_Factory(
      Provider<StoryContentDownloaderRepository> contentDownloaderProvider,
      Provider<StoryPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<StoryRouter> routerProvider,
      Provider<StoryActivityRepository> mainCommandsProvider,
      Provider<AssetsManager> assetsManagerProvider,
      Provider<LogicRepository> logicRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.contentDownloaderProvider = contentDownloaderProvider;
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
    this.routerProvider = routerProvider;
    this.mainCommandsProvider = mainCommandsProvider;
    this.assetsManagerProvider = assetsManagerProvider;
    this.logicRepositoryProvider = logicRepositoryProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public StoryViewModel get() {
    // Resolves all seven providers on every call, so each call builds a new StoryViewModel.
    // Whether the dependencies themselves are shared between calls depends on how each provider is
    // scoped.
    return newInstance(contentDownloaderProvider.get(), encryptedPrefsDataSourceProvider.get(), routerProvider.get(), mainCommandsProvider.get(), assetsManagerProvider.get(), logicRepositoryProvider.get(), subscriptionManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor. It does not check the providers, so a
   * null provider fails only when get calls it.
   */
  public static StoryViewModel_Factory create(
      Provider<StoryContentDownloaderRepository> contentDownloaderProvider,
      Provider<StoryPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<StoryRouter> routerProvider,
      Provider<StoryActivityRepository> mainCommandsProvider,
      Provider<AssetsManager> assetsManagerProvider,
      Provider<LogicRepository> logicRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new StoryViewModel_Factory(contentDownloaderProvider, encryptedPrefsDataSourceProvider, routerProvider, mainCommandsProvider, assetsManagerProvider, logicRepositoryProvider, subscriptionManagerProvider);
  }

  /**
   * Takes already-resolved dependencies in the StoryViewModel constructor's parameter order and
   * forwards them unchanged.
   */
  public static StoryViewModel newInstance(
      StoryContentDownloaderRepository contentDownloader,
      StoryPrefsRepository encryptedPrefsDataSource, StoryRouter router,
      StoryActivityRepository mainCommands, AssetsManager assetsManager,
      LogicRepository logicRepository, SubscriptionManager subscriptionManager) {
    return new StoryViewModel(contentDownloader, encryptedPrefsDataSource, router, mainCommands, assetsManager, logicRepository, subscriptionManager);
  }
}
