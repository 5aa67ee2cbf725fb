/*
 * Produces AdapterAdultQuizRouter instances wrapping a Router taken from its provider. get()
 * resolves the Router each time and builds a new adapter through newInstance.
 */
package com.t.book.skrynia.glue.adultquiz.router;

import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterAdultQuizRouter_Factory implements Factory<AdapterAdultQuizRouter> {
  private final Provider<Router> routerProvider;

  public AdapterAdultQuizRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdapterAdultQuizRouter get() {
    return newInstance(routerProvider.get());
  }

  /**
   * The Router is looked up lazily in get(), so the factory can be wired before any Router exists.
   */
  public static AdapterAdultQuizRouter_Factory create(Provider<Router> routerProvider) {
    return new AdapterAdultQuizRouter_Factory(routerProvider);
  }

  public static AdapterAdultQuizRouter newInstance(Router router) {
    return new AdapterAdultQuizRouter(router);
  }
}
