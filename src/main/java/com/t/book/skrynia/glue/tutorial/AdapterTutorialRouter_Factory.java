/*
 * Supplies AdapterTutorialRouter objects: get asks the stored Router provider for a Router and
 * passes it to newInstance, which calls the constructor.
 */
package com.t.book.skrynia.glue.tutorial;

import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterTutorialRouter_Factory implements Factory<AdapterTutorialRouter> {
  private final Provider<Router> routerProvider;

  public AdapterTutorialRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdapterTutorialRouter get() {
    return newInstance(routerProvider.get());
  }

  public static AdapterTutorialRouter_Factory create(Provider<Router> routerProvider) {
    return new AdapterTutorialRouter_Factory(routerProvider);
  }

  public static AdapterTutorialRouter newInstance(Router router) {
    return new AdapterTutorialRouter(router);
  }
}
