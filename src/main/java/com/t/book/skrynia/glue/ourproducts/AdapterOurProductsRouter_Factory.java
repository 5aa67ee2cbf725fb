/*
 * Lets Dagger build AdapterOurProductsRouter objects, putting off the Router lookup until each get
 * call, which forwards the resolved Router to newInstance and returns a new adapter.
 */
package com.t.book.skrynia.glue.ourproducts;

import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterOurProductsRouter_Factory implements Factory<AdapterOurProductsRouter> {
  private final Provider<Router> routerProvider;

  public AdapterOurProductsRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdapterOurProductsRouter get() {
    return newInstance(routerProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no Router is resolved yet.
   */
  public static AdapterOurProductsRouter_Factory create(Provider<Router> routerProvider) {
    return new AdapterOurProductsRouter_Factory(routerProvider);
  }

  public static AdapterOurProductsRouter newInstance(Router router) {
    return new AdapterOurProductsRouter(router);
  }
}
