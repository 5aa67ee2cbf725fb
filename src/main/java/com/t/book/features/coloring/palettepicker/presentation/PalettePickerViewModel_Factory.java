/*
 * Builds PalettePickerViewModel instances for Dagger from seven providers, one per constructor
 * argument. The constructor or create() stores the providers without resolving them. Each get()
 * then asks every provider for a value and passes the results through newInstance, which fixes the
 * argument order. Providers are only read inside get(), so whether two ViewModels share a
 * repository or manager depends on how those providers are scoped, not on this class.
 */
package com.t.book.features.coloring.palettepicker.presentation;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.core.model.subscription.SubscriptionManager;
import com.t.book.core.presentation.LogicRepository;
import com.t.book.features.coloring.palettepicker.domain.PalettePickerActivityRepository;
import com.t.book.features.coloring.palettepicker.domain.PalettePickerPrefsRepository;
import com.t.book.features.coloring.palettepicker.router.PalettePickerRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PalettePickerViewModel_Factory implements Factory<PalettePickerViewModel> {
  // Provider field names follow the ViewModel constructor parameters, so this one supplies the
  // PalettePickerPrefsRepository even though it is named encryptedPrefsDataSource.
  private final Provider<PalettePickerPrefsRepository> encryptedPrefsDataSourceProvider;

  private final Provider<PalettePickerActivityRepository> mainCommandsProvider;

  private final Provider<PalettePickerRouter> routerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  private final Provider<LogicRepository> logicRepositoryProvider;

  // Keeps references only. No provider is called here, so building the factory never triggers
  // creation of a dependency.
  public PalettePickerViewModel_Factory(
      Provider<PalettePickerPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<PalettePickerActivityRepository> mainCommandsProvider,
      Provider<PalettePickerRouter> routerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<LogicRepository> logicRepositoryProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
    this.mainCommandsProvider = mainCommandsProvider;
    this.routerProvider = routerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fragmentsHelperProvider = fragmentsHelperProvider;
    this.logicRepositoryProvider = logicRepositoryProvider;
  }

  // Resolves all seven providers in declaration order on every call. Each call returns a new
  // ViewModel through newInstance, even when the providers hand back shared instances.
  @Override
  public PalettePickerViewModel get() {
    return newInstance(encryptedPrefsDataSourceProvider.get(), mainCommandsProvider.get(), routerProvider.get(), subscriptionManagerProvider.get(), analyticsManagerProvider.get(), fragmentsHelperProvider.get(), logicRepositoryProvider.get());
  }

  // Static entry point equivalent to the constructor. It returns a fresh factory on each call
  // rather than caching one.
  public static PalettePickerViewModel_Factory create(
      Provider<PalettePickerPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<PalettePickerActivityRepository> mainCommandsProvider,
      Provider<PalettePickerRouter> routerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<LogicRepository> logicRepositoryProvider) {
    return new PalettePickerViewModel_Factory(encryptedPrefsDataSourceProvider, mainCommandsProvider, routerProvider, subscriptionManagerProvider, analyticsManagerProvider, fragmentsHelperProvider, logicRepositoryProvider);
  }

  // Takes already-resolved dependencies, so callers that hold them can build the ViewModel without
  // providers. The argument order here must match the ViewModel constructor exactly.
  public static PalettePickerViewModel newInstance(
      PalettePickerPrefsRepository encryptedPrefsDataSource,
      PalettePickerActivityRepository mainCommands, PalettePickerRouter router,
      SubscriptionManager subscriptionManager, AnalyticsManager analyticsManager,
      FragmentsHelper fragmentsHelper, LogicRepository logicRepository) {
    return new PalettePickerViewModel(encryptedPrefsDataSource, mainCommands, router, subscriptionManager, analyticsManager, fragmentsHelper, logicRepository);
  }
}
