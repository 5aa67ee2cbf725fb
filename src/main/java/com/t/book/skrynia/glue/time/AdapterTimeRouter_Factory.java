/*
 * Supplies AdapterTimeRouter objects: get asks the stored Router provider for a Router and hands
 * it to newInstance, which calls the constructor directly.
 */
package com.t.book.skrynia.glue.time;

import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterTimeRouter_Factory implements Factory<AdapterTimeRouter> {
  private final Provider<Router> routerProvider;

  public AdapterTimeRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdapterTimeRouter get() {
    // The provider is asked again on each call, so each call returns a new router instance.
    return newInstance(routerProvider.get());
  }

  public static AdapterTimeRouter_Factory create(Provider<Router> routerProvider) {
    return new AdapterTimeRouter_Factory(routerProvider);
  }

  public static AdapterTimeRouter newInstance(Router router) {
    return new AdapterTimeRouter(router);
  }
}
