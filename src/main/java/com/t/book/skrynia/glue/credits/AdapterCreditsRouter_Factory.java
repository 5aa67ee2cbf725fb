/*
 * Supplies AdapterCreditsRouter objects through Dagger's Factory contract: get requests a Router
 * from the held provider and newInstance wraps it in a new adapter.
 */
package com.t.book.skrynia.glue.credits;

import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterCreditsRouter_Factory implements Factory<AdapterCreditsRouter> {
  private final Provider<Router> routerProvider;

  public AdapterCreditsRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdapterCreditsRouter get() {
    // The Router is fetched afresh on every call, so the adapter reflects the provider's current
    // binding.
    return newInstance(routerProvider.get());
  }

  public static AdapterCreditsRouter_Factory create(Provider<Router> routerProvider) {
    return new AdapterCreditsRouter_Factory(routerProvider);
  }

  /**
   * Usable without a provider when a Router is already at hand.
   */
  public static AdapterCreditsRouter newInstance(Router router) {
    return new AdapterCreditsRouter(router);
  }
}
