/*
 * Builds FavoritesListPopUpViewModel instances for Dagger from five providers, one per constructor
 * argument. The providers are kept as given and only called inside get(), so every get() resolves
 * all five again and constructs a fresh view model. create() offers a static way to build the
 * factory, and newInstance() constructs the view model from objects already in hand, which get()
 * also uses.
 */
package com.t.book.features.favoriteslistpopup.presentation;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.features.favoriteslistpopup.domain.FavoritesListPopUpActivityRepository;
import com.t.book.features.favoriteslistpopup.domain.FavoritesListPopUpPrefsRepository;
import com.t.book.features.favoriteslistpopup.router.FavoritesListPopUpRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesListPopUpViewModel_Factory implements Factory<FavoritesListPopUpViewModel> {
  /**
   * Supplies the activity repository that the view model receives as mainCommands.
   */
  private final Provider<FavoritesListPopUpActivityRepository> mainCommandsProvider;

  private final Provider<FavoritesListPopUpPrefsRepository> prefsRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FavoritesListPopUpRouter> routerProvider;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  public FavoritesListPopUpViewModel_Factory(
      Provider<FavoritesListPopUpActivityRepository> mainCommandsProvider,
      Provider<FavoritesListPopUpPrefsRepository> prefsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FavoritesListPopUpRouter> routerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider) {
    // Only stores the providers; nothing is resolved here, so building the factory does not force
    // any dependency into existence.
    this.mainCommandsProvider = mainCommandsProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.routerProvider = routerProvider;
    this.fragmentsHelperProvider = fragmentsHelperProvider;
  }

  @Override
  public FavoritesListPopUpViewModel get() {
    // Each provider is asked once per call, in the order of the view model's constructor
    // parameters, mainCommands first and fragmentsHelper last.
    return newInstance(mainCommandsProvider.get(), prefsRepositoryProvider.get(), analyticsManagerProvider.get(), routerProvider.get(), fragmentsHelperProvider.get());
  }

  public static FavoritesListPopUpViewModel_Factory create(
      Provider<FavoritesListPopUpActivityRepository> mainCommandsProvider,
      Provider<FavoritesListPopUpPrefsRepository> prefsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FavoritesListPopUpRouter> routerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider) {
    return new FavoritesListPopUpViewModel_Factory(mainCommandsProvider, prefsRepositoryProvider, analyticsManagerProvider, routerProvider, fragmentsHelperProvider);
  }

  public static FavoritesListPopUpViewModel newInstance(
      FavoritesListPopUpActivityRepository mainCommands,
      FavoritesListPopUpPrefsRepository prefsRepository, AnalyticsManager analyticsManager,
      FavoritesListPopUpRouter router, FragmentsHelper fragmentsHelper) {
    // Passes the five arguments through unchanged to the view model constructor.
    return new FavoritesListPopUpViewModel(mainCommands, prefsRepository, analyticsManager, router, fragmentsHelper);
  }
}
