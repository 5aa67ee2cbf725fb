/*
 * Builds AdapterReadingRouter objects for Dagger by wrapping a Router. Each get() pulls a Router
 * from the stored Provider and passes it to newInstance().
 */
package com.t.book.skrynia.glue.reading.reading;

import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterReadingRouter_Factory implements Factory<AdapterReadingRouter> {
  private final Provider<Router> routerProvider;

  public AdapterReadingRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdapterReadingRouter get() {
    // Each call constructs a new adapter; the Provider's binding decides whether the Router is
    // shared.
    return newInstance(routerProvider.get());
  }

  public static AdapterReadingRouter_Factory create(Provider<Router> routerProvider) {
    return new AdapterReadingRouter_Factory(routerProvider);
  }

  public static AdapterReadingRouter newInstance(Router router) {
    return new AdapterReadingRouter(router);
  }
}
