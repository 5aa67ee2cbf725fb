/*
 * Builds PaywallViewModel instances from five dependency providers. The constructor or create()
 * only stores the providers. Each get() resolves every provider and hands the values, in a fixed
 * order, to newInstance, which calls the view-model constructor.
 */
package com.t.book.features.paywall.presentation;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.features.paywall.domain.PaywallActivityRepository;
import com.t.book.features.paywall.domain.PaywallPrefsRepository;
import com.t.book.features.paywall.router.PaywallRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaywallViewModel_Factory implements Factory<PaywallViewModel> {
  /**
   * Provider for the PaywallPrefsRepository, which becomes the view model's first constructor
   * argument.
   */
  private final Provider<PaywallPrefsRepository> encryptedPrefsDataSourceProvider;

  private final Provider<PaywallActivityRepository> mainCommandsProvider;

  private final Provider<PaywallRouter> routerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Provider for the FragmentsHelper, the last constructor argument.
   */
  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  public PaywallViewModel_Factory(
      Provider<PaywallPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<PaywallActivityRepository> mainCommandsProvider,
      Provider<PaywallRouter> routerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
    this.mainCommandsProvider = mainCommandsProvider;
    this.routerProvider = routerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fragmentsHelperProvider = fragmentsHelperProvider;
  }

  @Override
  public PaywallViewModel get() {
    // Every call resolves all five providers again and returns a new view model. Whether the
    // dependencies are shared depends on each provider's own scoping.
    return newInstance(encryptedPrefsDataSourceProvider.get(), mainCommandsProvider.get(), routerProvider.get(), analyticsManagerProvider.get(), fragmentsHelperProvider.get());
  }

  /**
   * Static counterpart of the constructor; nothing is resolved until get() runs.
   */
  public static PaywallViewModel_Factory create(
      Provider<PaywallPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<PaywallActivityRepository> mainCommandsProvider,
      Provider<PaywallRouter> routerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider) {
    return new PaywallViewModel_Factory(encryptedPrefsDataSourceProvider, mainCommandsProvider, routerProvider, analyticsManagerProvider, fragmentsHelperProvider);
  }

  /**
   * Constructs the view model straight from already-resolved dependencies, with no provider
   * lookups.
   */
  public static PaywallViewModel newInstance(
      PaywallPrefsRepository encryptedPrefsDataSource,
      PaywallActivityRepository mainCommands, PaywallRouter router,
      AnalyticsManager analyticsManager, FragmentsHelper fragmentsHelper) {
    return new PaywallViewModel(encryptedPrefsDataSource, mainCommands, router, analyticsManager, fragmentsHelper);
  }
}
