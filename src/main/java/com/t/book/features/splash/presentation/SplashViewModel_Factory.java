/*
 * Builds SplashViewModel instances for Dagger from a single SplashRouter provider. create() wraps
 * the provider, and newInstance() calls the constructor directly.
 */
package com.t.book.features.splash.presentation;

import com.t.book.features.splash.router.SplashRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashRouter> splashRouterProvider;

  public SplashViewModel_Factory(Provider<SplashRouter> splashRouterProvider) {
    this.splashRouterProvider = splashRouterProvider;
  }

  @Override
  public SplashViewModel get() {
    // Queries the provider on every call, so each get() returns a new view model.
    return newInstance(splashRouterProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SplashRouter> splashRouterProvider) {
    return new SplashViewModel_Factory(splashRouterProvider);
  }

  public static SplashViewModel newInstance(SplashRouter splashRouter) {
    return new SplashViewModel(splashRouter);
  }
}
