/*
 * Lets Dagger build AdapterMainRouter objects: get resolves a Router from the stored provider and
 * passes it to newInstance, producing a new adapter per call.
 */
package com.t.book.skrynia.glue.main.router;

import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterMainRouter_Factory implements Factory<AdapterMainRouter> {
  private final Provider<Router> routerProvider;

  public AdapterMainRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdapterMainRouter get() {
    return newInstance(routerProvider.get());
  }

  public static AdapterMainRouter_Factory create(Provider<Router> routerProvider) {
    return new AdapterMainRouter_Factory(routerProvider);
  }

  /**
   * Constructs directly from a Router already resolved by the caller.
   */
  public static AdapterMainRouter newInstance(Router router) {
    return new AdapterMainRouter(router);
  }
}
