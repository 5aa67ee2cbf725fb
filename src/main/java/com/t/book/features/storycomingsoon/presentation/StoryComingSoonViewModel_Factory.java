/*
 * Builds StoryComingSoonViewModel instances from six dependency providers. The constructor and
 * create only store the providers. Each get call resolves every provider in constructor order and
 * hands the values to newInstance, the only caller of the StoryComingSoonViewModel constructor.
 * Callers that already hold the six dependencies can use newInstance and bypass the providers.
 */
package com.t.book.features.storycomingsoon.presentation;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.core.presentation.AssetsManager;
import com.t.book.features.storycomingsoon.domain.StoryComingSoonActivityRepository;
import com.t.book.features.storycomingsoon.domain.StoryComingSoonPrefsRepository;
import com.t.book.features.storycomingsoon.router.StoryComingSoonRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryComingSoonViewModel_Factory implements Factory<StoryComingSoonViewModel> {
  /**
   * Supplies the StoryComingSoonActivityRepository passed as the first argument. Like the other
   * fields, it is resolved only inside get.
   */
  private final Provider<StoryComingSoonActivityRepository> mainCommandsProvider;

  private final Provider<StoryComingSoonRouter> routerProvider;

  private final Provider<StoryComingSoonPrefsRepository> prefsRepositoryProvider;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AssetsManager> assetsManagerProvider;

  public StoryComingSoonViewModel_Factory(
      Provider<StoryComingSoonActivityRepository> mainCommandsProvider,
      Provider<StoryComingSoonRouter> routerProvider,
      Provider<StoryComingSoonPrefsRepository> prefsRepositoryProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AssetsManager> assetsManagerProvider) {
    this.mainCommandsProvider = mainCommandsProvider;
    this.routerProvider = routerProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.fragmentsHelperProvider = fragmentsHelperProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.assetsManagerProvider = assetsManagerProvider;
  }

  @Override
  public StoryComingSoonViewModel get() {
    // Every call resolves all six providers and constructs a new view model, so two calls never
    // return the same StoryComingSoonViewModel instance. Whether the dependencies are shared
    // depends on each provider's scope.
    return newInstance(mainCommandsProvider.get(), routerProvider.get(), prefsRepositoryProvider.get(), fragmentsHelperProvider.get(), analyticsManagerProvider.get(), assetsManagerProvider.get());
  }

  /**
   * Same as the public constructor. The providers are not checked here, so a null one surfaces
   * only when get calls it.
   */
  public static StoryComingSoonViewModel_Factory create(
      Provider<StoryComingSoonActivityRepository> mainCommandsProvider,
      Provider<StoryComingSoonRouter> routerProvider,
      Provider<StoryComingSoonPrefsRepository> prefsRepositoryProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AssetsManager> assetsManagerProvider) {
    return new StoryComingSoonViewModel_Factory(mainCommandsProvider, routerProvider, prefsRepositoryProvider, fragmentsHelperProvider, analyticsManagerProvider, assetsManagerProvider);
  }

  /**
   * Forwards the resolved dependencies unchanged, in the constructor's parameter order.
   */
  public static StoryComingSoonViewModel newInstance(
      StoryComingSoonActivityRepository mainCommands, StoryComingSoonRouter router,
      StoryComingSoonPrefsRepository prefsRepository, FragmentsHelper fragmentsHelper,
      AnalyticsManager analyticsManager, AssetsManager assetsManager) {
    return new StoryComingSoonViewModel(mainCommands, router, prefsRepository, fragmentsHelper, analyticsManager, assetsManager);
  }
}
