/*
 * Supplies AdapterStoryRouter objects to Dagger. get() asks the stored Router provider for a value
 * on every call and wraps it in a new router, while newInstance builds one directly from a Router
 * the caller already holds.
 */
package com.t.book.skrynia.glue.story.router;

import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterStoryRouter_Factory implements Factory<AdapterStoryRouter> {
  private final Provider<Router> routerProvider;

  public AdapterStoryRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdapterStoryRouter get() {
    return newInstance(routerProvider.get());
  }

  public static AdapterStoryRouter_Factory create(Provider<Router> routerProvider) {
    return new AdapterStoryRouter_Factory(routerProvider);
  }

  public static AdapterStoryRouter newInstance(Router router) {
    return new AdapterStoryRouter(router);
  }
}
