/*
 * Builds ActionPopUpViewModel instances from five dependency providers. The constructor or
 * create() stores the providers, and each get() pulls one value from each provider in a fixed
 * order. It passes them to newInstance(), which invokes the view model constructor. Callers that
 * already hold the dependencies can use newInstance() directly.
 */
package com.t.book.features.actionpopup.presentation;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.features.actionpopup.domain.ActionPopUpActivityRepository;
import com.t.book.features.actionpopup.domain.ActionPopUpPrefsRepository;
import com.t.book.features.actionpopup.router.ActionPopUpRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionPopUpViewModel_Factory implements Factory<ActionPopUpViewModel> {
  /**
   * Supplies the ActionPopUpActivityRepository, the first constructor argument.
   */
  private final Provider<ActionPopUpActivityRepository> mainCommandsProvider;

  private final Provider<ActionPopUpPrefsRepository> prefsRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ActionPopUpRouter> routerProvider;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  public ActionPopUpViewModel_Factory(
      Provider<ActionPopUpActivityRepository> mainCommandsProvider,
      Provider<ActionPopUpPrefsRepository> prefsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActionPopUpRouter> routerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider) {
    this.mainCommandsProvider = mainCommandsProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.routerProvider = routerProvider;
    this.fragmentsHelperProvider = fragmentsHelperProvider;
  }

  @Override
  public ActionPopUpViewModel get() {
    // Queries all five providers on every call, so each get() yields a new view model. The
    // argument order mirrors newInstance()'s parameters: repository, prefs, analytics, router,
    // fragments helper.
    return newInstance(mainCommandsProvider.get(), prefsRepositoryProvider.get(), analyticsManagerProvider.get(), routerProvider.get(), fragmentsHelperProvider.get());
  }

  public static ActionPopUpViewModel_Factory create(
      Provider<ActionPopUpActivityRepository> mainCommandsProvider,
      Provider<ActionPopUpPrefsRepository> prefsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActionPopUpRouter> routerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider) {
    // Same as calling the constructor; each call makes a separate factory.
    return new ActionPopUpViewModel_Factory(mainCommandsProvider, prefsRepositoryProvider, analyticsManagerProvider, routerProvider, fragmentsHelperProvider);
  }

  public static ActionPopUpViewModel newInstance(
      ActionPopUpActivityRepository mainCommands, ActionPopUpPrefsRepository prefsRepository,
      AnalyticsManager analyticsManager, ActionPopUpRouter router,
      FragmentsHelper fragmentsHelper) {
    // The only place that constructs the view model, shared by get() and direct callers.
    return new ActionPopUpViewModel(mainCommands, prefsRepository, analyticsManager, router, fragmentsHelper);
  }
}
