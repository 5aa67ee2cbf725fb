/*
 * Produces AdapterActionPopUpRouter instances around a Router resolved from its provider. get()
 * resolves the Router on every call and returns a new adapter through newInstance.
 */
package com.t.book.skrynia.glue.actionpopup.router;

import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterActionPopUpRouter_Factory implements Factory<AdapterActionPopUpRouter> {
  private final Provider<Router> routerProvider;

  public AdapterActionPopUpRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdapterActionPopUpRouter get() {
    return newInstance(routerProvider.get());
  }

  /**
   * Keeps the Router provider unresolved until get(), so building the factory does not require a
   * Router.
   */
  public static AdapterActionPopUpRouter_Factory create(Provider<Router> routerProvider) {
    return new AdapterActionPopUpRouter_Factory(routerProvider);
  }

  public static AdapterActionPopUpRouter newInstance(Router router) {
    return new AdapterActionPopUpRouter(router);
  }
}
