/*
 * Builds AccountViewModel instances from six dependency providers. The constructor or create()
 * stores the providers. Each get() call then pulls one value from every provider in a fixed order
 * and hands them to newInstance(), which calls the AccountViewModel constructor. newInstance() can
 * also be called directly with ready-made dependencies, skipping the providers.
 */
package com.t.book.features.account.presentation;

import com.t.book.core.model.NetworkRepository;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.core.presentation.AssetsManager;
import com.t.book.features.account.domain.AccountActivityRepository;
import com.t.book.features.account.domain.AccountPrefsRepository;
import com.t.book.features.account.router.AccountRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  /**
   * Supplies the AccountPrefsRepository that is passed first to the view model constructor.
   */
  private final Provider<AccountPrefsRepository> encryptedPrefsDataSourceProvider;

  /**
   * Supplies the AccountActivityRepository, the second constructor argument.
   */
  private final Provider<AccountActivityRepository> mainCommandsProvider;

  private final Provider<AccountRouter> routerProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<AssetsManager> assetsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AccountViewModel_Factory(Provider<AccountPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<AccountActivityRepository> mainCommandsProvider,
      Provider<AccountRouter> routerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<AssetsManager> assetsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
    this.mainCommandsProvider = mainCommandsProvider;
    this.routerProvider = routerProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.assetsManagerProvider = assetsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AccountViewModel get() {
    // Calls every provider on each invocation, so each get() returns a new AccountViewModel;
    // whether its dependencies are shared depends on how each provider was bound. The argument
    // order must match newInstance()'s parameter order.
    return newInstance(encryptedPrefsDataSourceProvider.get(), mainCommandsProvider.get(), routerProvider.get(), networkRepositoryProvider.get(), assetsManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<AccountPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<AccountActivityRepository> mainCommandsProvider,
      Provider<AccountRouter> routerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<AssetsManager> assetsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Equivalent to the constructor and with no caching, so two calls give two independent
    // factories.
    return new AccountViewModel_Factory(encryptedPrefsDataSourceProvider, mainCommandsProvider, routerProvider, networkRepositoryProvider, assetsManagerProvider, analyticsManagerProvider);
  }

  public static AccountViewModel newInstance(
      AccountPrefsRepository encryptedPrefsDataSource, AccountActivityRepository mainCommands,
      AccountRouter router, NetworkRepository networkRepository, AssetsManager assetsManager,
      AnalyticsManager analyticsManager) {
    // The single place that calls the AccountViewModel constructor, used by get() and open to
    // callers that already hold the dependencies.
    return new AccountViewModel(encryptedPrefsDataSource, mainCommands, router, networkRepository, assetsManager, analyticsManager);
  }
}
