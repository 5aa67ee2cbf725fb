/*
 * Builds AdapterReadingEndRouter objects for Dagger by wrapping a Router. Each get() pulls a
 * Router from the stored Provider and passes it to newInstance().
 */
package com.t.book.skrynia.glue.reading.readingend;

import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterReadingEndRouter_Factory implements Factory<AdapterReadingEndRouter> {
  private final Provider<Router> routerProvider;

  public AdapterReadingEndRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdapterReadingEndRouter get() {
    // Each call constructs a new adapter; the Provider's binding decides whether the wrapped
    // Router is shared.
    return newInstance(routerProvider.get());
  }

  public static AdapterReadingEndRouter_Factory create(Provider<Router> routerProvider) {
    return new AdapterReadingEndRouter_Factory(routerProvider);
  }

  public static AdapterReadingEndRouter newInstance(Router router) {
    return new AdapterReadingEndRouter(router);
  }
}
