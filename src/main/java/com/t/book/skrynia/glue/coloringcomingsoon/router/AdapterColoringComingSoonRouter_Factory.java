/*
 * Supplies AdapterColoringComingSoonRouter objects through Dagger's Factory contract, taking a
 * Router from the stored provider on each get call and passing it to the router adapter's
 * constructor.
 */
package com.t.book.skrynia.glue.coloringcomingsoon.router;

import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterColoringComingSoonRouter_Factory implements Factory<AdapterColoringComingSoonRouter> {
  private final Provider<Router> routerProvider;

  public AdapterColoringComingSoonRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdapterColoringComingSoonRouter get() {
    // Each call yields a distinct adapter around whatever Router the provider returns at that
    // moment.
    return newInstance(routerProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static AdapterColoringComingSoonRouter_Factory create(Provider<Router> routerProvider) {
    return new AdapterColoringComingSoonRouter_Factory(routerProvider);
  }

  public static AdapterColoringComingSoonRouter newInstance(Router router) {
    return new AdapterColoringComingSoonRouter(router);
  }
}
