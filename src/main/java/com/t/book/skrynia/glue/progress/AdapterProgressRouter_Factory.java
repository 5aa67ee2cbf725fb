/*
 * Builds AdapterProgressRouter objects for Dagger by wrapping a Router. Each get() pulls a Router
 * from the stored Provider and hands it to newInstance().
 */
package com.t.book.skrynia.glue.progress;

import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterProgressRouter_Factory implements Factory<AdapterProgressRouter> {
  private final Provider<Router> routerProvider;

  public AdapterProgressRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdapterProgressRouter get() {
    // Each call constructs a new adapter; whether the Router is shared depends on the Provider's
    // binding.
    return newInstance(routerProvider.get());
  }

  public static AdapterProgressRouter_Factory create(Provider<Router> routerProvider) {
    return new AdapterProgressRouter_Factory(routerProvider);
  }

  public static AdapterProgressRouter newInstance(Router router) {
    return new AdapterProgressRouter(router);
  }
}
