/*
 * Builds DownloadPopUpViewModel instances for Dagger from seven providers, one per constructor
 * argument. The providers are stored at construction and only read when get() runs, so each call
 * to get() asks every provider again and creates a new view model; whether the dependencies
 * themselves are shared depends on how each provider is scoped. create() wraps the providers in a
 * factory, while newInstance() builds a view model directly from already-resolved objects, and
 * get() routes through newInstance().
 */
package com.t.book.features.downloadpopup.presentation;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.core.presentation.LogicRepository;
import com.t.book.features.downloadpopup.domain.DownloadPopUpActivityRepository;
import com.t.book.features.downloadpopup.domain.DownloadPopUpContentDownloaderRepository;
import com.t.book.features.downloadpopup.domain.DownloadPopUpPrefsRepository;
import com.t.book.features.downloadpopup.router.DownloadPopUpRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadPopUpViewModel_Factory implements Factory<DownloadPopUpViewModel> {
  /**
   * Supplies the activity repository that becomes the view model's first constructor argument,
   * named mainCommands there.
   */
  private final Provider<DownloadPopUpActivityRepository> mainCommandsProvider;

  private final Provider<DownloadPopUpPrefsRepository> prefsRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DownloadPopUpRouter> routerProvider;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  private final Provider<DownloadPopUpContentDownloaderRepository> contentDownloaderProvider;

  private final Provider<LogicRepository> logicRepositoryProvider;

  public DownloadPopUpViewModel_Factory(
      Provider<DownloadPopUpActivityRepository> mainCommandsProvider,
      Provider<DownloadPopUpPrefsRepository> prefsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DownloadPopUpRouter> routerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<DownloadPopUpContentDownloaderRepository> contentDownloaderProvider,
      Provider<LogicRepository> logicRepositoryProvider) {
    // Keeps the providers without calling them, so no dependency is resolved until get() is
    // invoked.
    this.mainCommandsProvider = mainCommandsProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.routerProvider = routerProvider;
    this.fragmentsHelperProvider = fragmentsHelperProvider;
    this.contentDownloaderProvider = contentDownloaderProvider;
    this.logicRepositoryProvider = logicRepositoryProvider;
  }

  @Override
  public DownloadPopUpViewModel get() {
    // Resolves the providers in constructor-parameter order on every call, so two calls yield two
    // distinct view models, each built from whatever the providers hand back at that moment.
    return newInstance(mainCommandsProvider.get(), prefsRepositoryProvider.get(), analyticsManagerProvider.get(), routerProvider.get(), fragmentsHelperProvider.get(), contentDownloaderProvider.get(), logicRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used when wiring the graph.
   */
  public static DownloadPopUpViewModel_Factory create(
      Provider<DownloadPopUpActivityRepository> mainCommandsProvider,
      Provider<DownloadPopUpPrefsRepository> prefsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DownloadPopUpRouter> routerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<DownloadPopUpContentDownloaderRepository> contentDownloaderProvider,
      Provider<LogicRepository> logicRepositoryProvider) {
    return new DownloadPopUpViewModel_Factory(mainCommandsProvider, prefsRepositoryProvider, analyticsManagerProvider, routerProvider, fragmentsHelperProvider, contentDownloaderProvider, logicRepositoryProvider);
  }

  public static DownloadPopUpViewModel newInstance(
      DownloadPopUpActivityRepository mainCommands,
      DownloadPopUpPrefsRepository prefsRepository, AnalyticsManager analyticsManager,
      DownloadPopUpRouter router, FragmentsHelper fragmentsHelper,
      DownloadPopUpContentDownloaderRepository contentDownloader, LogicRepository logicRepository) {
    // Passes the arguments straight to the view model constructor with no checks of its own, so
    // any validation belongs to DownloadPopUpViewModel itself.
    return new DownloadPopUpViewModel(mainCommands, prefsRepository, analyticsManager, router, fragmentsHelper, contentDownloader, logicRepository);
  }
}
