/*
 * Dagger factory that builds CreditsViewModel from six dependencies. The instance form stores six
 * providers and reads each of them on every get, so every call yields a new view model. The static
 * newInstance takes already resolved values and skips the providers entirely.
 */
package com.t.book.features.credits.presentation;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.presentation.AssetsManager;
import com.t.book.core.presentation.CreditsHelper;
import com.t.book.features.credits.domain.repositories.CreditsActivityRepository;
import com.t.book.features.credits.router.CreditsRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditsViewModel_Factory implements Factory<CreditsViewModel> {
  private final Provider<CreditsActivityRepository> mainCommandsProvider;

  private final Provider<CreditsRouter> routerProvider;

  private final Provider<CreditsHelper> creditsHelperProvider;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  private final Provider<AssetsManager> assetsManagerProvider;

  /**
   * Declared as Provider<Boolean> but passed on as a primitive boolean, so a provider that returns
   * null fails with a NullPointerException during unboxing in get.
   */
  private final Provider<Boolean> isDebugProvider;

  public CreditsViewModel_Factory(Provider<CreditsActivityRepository> mainCommandsProvider,
      Provider<CreditsRouter> routerProvider, Provider<CreditsHelper> creditsHelperProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<AssetsManager> assetsManagerProvider, Provider<Boolean> isDebugProvider) {
    this.mainCommandsProvider = mainCommandsProvider;
    this.routerProvider = routerProvider;
    this.creditsHelperProvider = creditsHelperProvider;
    this.fragmentsHelperProvider = fragmentsHelperProvider;
    this.assetsManagerProvider = assetsManagerProvider;
    this.isDebugProvider = isDebugProvider;
  }

  @Override
  public CreditsViewModel get() {
    // Providers are read in constructor-argument order. Whether the dependencies are shared
    // between calls depends on how each provider is scoped, not on this class.
    return newInstance(mainCommandsProvider.get(), routerProvider.get(), creditsHelperProvider.get(), fragmentsHelperProvider.get(), assetsManagerProvider.get(), isDebugProvider.get());
  }

  /**
   * Equivalent to the constructor; it only stores the providers and resolves none of them.
   */
  public static CreditsViewModel_Factory create(
      Provider<CreditsActivityRepository> mainCommandsProvider,
      Provider<CreditsRouter> routerProvider, Provider<CreditsHelper> creditsHelperProvider,
      Provider<FragmentsHelper> fragmentsHelperProvider,
      Provider<AssetsManager> assetsManagerProvider, Provider<Boolean> isDebugProvider) {
    return new CreditsViewModel_Factory(mainCommandsProvider, routerProvider, creditsHelperProvider, fragmentsHelperProvider, assetsManagerProvider, isDebugProvider);
  }

  /**
   * Builds the view model directly with no caching, so two calls give two separate instances.
   */
  public static CreditsViewModel newInstance(CreditsActivityRepository mainCommands,
      CreditsRouter router, CreditsHelper creditsHelper, FragmentsHelper fragmentsHelper,
      AssetsManager assetsManager, boolean isDebug) {
    return new CreditsViewModel(mainCommands, router, creditsHelper, fragmentsHelper, assetsManager, isDebug);
  }
}
