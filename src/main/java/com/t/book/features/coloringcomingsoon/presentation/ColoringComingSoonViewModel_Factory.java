/*
 * Builds ColoringComingSoonViewModel instances for Dagger from six providers, one per constructor
 * argument. Providers are stored at construction and resolved only inside get(), which hands the
 * six values to newInstance. newInstance alone fixes the argument order passed to the ViewModel
 * constructor. Any sharing of the repositories, router or managers between ViewModels therefore
 * comes from the providers' own scoping.
 */
package com.t.book.features.coloringcomingsoon.presentation;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.core.presentation.AssetsManager;
import com.t.book.features.coloringcomingsoon.domain.ColoringComingSoonActivityRepository;
import com.t.book.features.coloringcomingsoon.domain.ColoringComingSoonPrefsRepository;
import com.t.book.features.coloringcomingsoon.router.ColoringComingSoonRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ColoringComingSoonViewModel_Factory implements Factory<ColoringComingSoonViewModel> {
  // Field names match the ViewModel constructor parameters, so mainCommandsProvider supplies the
  // ColoringComingSoonActivityRepository.
  private final Provider<ColoringComingSoonActivityRepository> mainCommandsProvider;

  private final Provider<ColoringComingSoonRouter> routerProvider;

  private final Provider<ColoringComingSoonPrefsRepository> prefsRepositoryProvider;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AssetsManager> assetsManagerProvider;

  // Stores the providers without calling them, so building the factory creates no dependencies
  // yet.
  public ColoringComingSoonViewModel_Factory(
      Provider<ColoringComingSoonActivityRepository> mainCommandsProvider,
      Provider<ColoringComingSoonRouter> routerProvider,
      Provider<ColoringComingSoonPrefsRepository> prefsRepositoryProvider,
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

  // Calls each provider once per invocation, in field order, and returns a new ViewModel every
  // time.
  @Override
  public ColoringComingSoonViewModel get() {
    return newInstance(mainCommandsProvider.get(), routerProvider.get(), prefsRepositoryProvider.get(), fragmentsHelperProvider.get(), analyticsManagerProvider.get(), assetsManagerProvider.get());
  }

  // Same as the constructor; no factory instance is cached between calls.
  public static ColoringComingSoonViewModel_Factory create(
      Provider<ColoringComingSoonActivityRepository> mainCommandsProvider,
      Provider<ColoringComingSoonRouter> routerProvider,
      Provider<ColoringComingSoonPrefsRepository> prefsRepositoryProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AssetsManager> assetsManagerProvider) {
    return new ColoringComingSoonViewModel_Factory(mainCommandsProvider, routerProvider, prefsRepositoryProvider, fragmentsHelperProvider, analyticsManagerProvider, assetsManagerProvider);
  }

  // Builds the ViewModel straight from resolved dependencies. The parameter order mirrors the
  // ViewModel constructor and must change with it.
  public static ColoringComingSoonViewModel newInstance(
      ColoringComingSoonActivityRepository mainCommands, ColoringComingSoonRouter router,
      ColoringComingSoonPrefsRepository prefsRepository, FragmentsHelper fragmentsHelper,
      AnalyticsManager analyticsManager, AssetsManager assetsManager) {
    return new ColoringComingSoonViewModel(mainCommands, router, prefsRepository, fragmentsHelper, analyticsManager, assetsManager);
  }
}
