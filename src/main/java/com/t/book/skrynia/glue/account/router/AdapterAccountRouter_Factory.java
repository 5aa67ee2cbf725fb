/*
 * Produces AdapterAccountRouter instances wrapping the Router resolved from its provider. Every
 * get() call resolves the Router and builds a new adapter through newInstance.
 */
package com.t.book.skrynia.glue.account.router;

import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterAccountRouter_Factory implements Factory<AdapterAccountRouter> {
  private final Provider<Router> routerProvider;

  public AdapterAccountRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdapterAccountRouter get() {
    return newInstance(routerProvider.get());
  }

  /**
   * Resolution of the Router is deferred to get(), so creating the factory needs no Router yet.
   */
  public static AdapterAccountRouter_Factory create(Provider<Router> routerProvider) {
    return new AdapterAccountRouter_Factory(routerProvider);
  }

  public static AdapterAccountRouter newInstance(Router router) {
    return new AdapterAccountRouter(router);
  }
}
