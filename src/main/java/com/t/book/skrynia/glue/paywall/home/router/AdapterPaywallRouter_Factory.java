/*
 * Builds AdapterPaywallRouter objects for Dagger by wrapping a Router. Each get() pulls a Router
 * from the stored Provider and passes it to newInstance().
 */
package com.t.book.skrynia.glue.paywall.home.router;

import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterPaywallRouter_Factory implements Factory<AdapterPaywallRouter> {
  private final Provider<Router> routerProvider;

  public AdapterPaywallRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdapterPaywallRouter get() {
    // Each call constructs a new adapter; the Provider's binding decides whether the Router inside
    // is shared.
    return newInstance(routerProvider.get());
  }

  public static AdapterPaywallRouter_Factory create(Provider<Router> routerProvider) {
    return new AdapterPaywallRouter_Factory(routerProvider);
  }

  public static AdapterPaywallRouter newInstance(Router router) {
    return new AdapterPaywallRouter(router);
  }
}
