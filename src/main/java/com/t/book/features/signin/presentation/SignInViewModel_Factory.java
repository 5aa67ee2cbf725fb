/*
 * Builds SignInViewModel instances for Dagger from six providers. get() pulls one value from each
 * provider and hands them to newInstance, which calls the constructor directly. create() is the
 * static entry point that wraps the providers, and newInstance can also be called with
 * dependencies that are already resolved. The factory holds no state besides the providers.
 */
package com.t.book.features.signin.presentation;

import com.t.book.core.model.NetworkRepository;
import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.core.presentation.AssetsManager;
import com.t.book.features.signin.domain.SignInActivityRepository;
import com.t.book.features.signin.domain.SignInPrefsRepository;
import com.t.book.features.signin.router.SignInRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  /**
   * Parameter names follow the constructor's, not the types: this provider supplies a
   * SignInPrefsRepository, and mainCommandsProvider supplies a SignInActivityRepository.
   */
  private final Provider<SignInPrefsRepository> encryptedPrefsDataSourceProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<SignInActivityRepository> mainCommandsProvider;

  private final Provider<SignInRouter> routerProvider;

  private final Provider<AssetsManager> assetsManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SignInViewModel_Factory(
      Provider<SignInPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SignInActivityRepository> mainCommandsProvider,
      Provider<SignInRouter> routerProvider, Provider<AssetsManager> assetsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.mainCommandsProvider = mainCommandsProvider;
    this.routerProvider = routerProvider;
    this.assetsManagerProvider = assetsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SignInViewModel get() {
    // Each call queries every provider afresh and builds a new view model, so nothing is cached
    // here; whether dependencies are shared depends on how the providers are scoped. Arguments go
    // in constructor order, and because all six types differ, a wrong order would not compile.
    return newInstance(encryptedPrefsDataSourceProvider.get(), networkRepositoryProvider.get(), mainCommandsProvider.get(), routerProvider.get(), assetsManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static SignInViewModel_Factory create(
      Provider<SignInPrefsRepository> encryptedPrefsDataSourceProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SignInActivityRepository> mainCommandsProvider,
      Provider<SignInRouter> routerProvider, Provider<AssetsManager> assetsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SignInViewModel_Factory(encryptedPrefsDataSourceProvider, networkRepositoryProvider, mainCommandsProvider, routerProvider, assetsManagerProvider, analyticsManagerProvider);
  }

  /**
   * Builds the view model without providers, so callers pass ready dependencies in the same order
   * as the constructor.
   */
  public static SignInViewModel newInstance(SignInPrefsRepository encryptedPrefsDataSource,
      NetworkRepository networkRepository, SignInActivityRepository mainCommands,
      SignInRouter router, AssetsManager assetsManager, AnalyticsManager analyticsManager) {
    return new SignInViewModel(encryptedPrefsDataSource, networkRepository, mainCommands, router, assetsManager, analyticsManager);
  }
}
