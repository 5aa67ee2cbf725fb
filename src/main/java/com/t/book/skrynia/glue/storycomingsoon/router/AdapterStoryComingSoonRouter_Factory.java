/*
 * Supplies AdapterStoryComingSoonRouter objects. create wraps a Router provider in a new factory,
 * and get() resolves that provider at call time and hands the Router to newInstance.
 */
package com.t.book.skrynia.glue.storycomingsoon.router;

import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterStoryComingSoonRouter_Factory implements Factory<AdapterStoryComingSoonRouter> {
  private final Provider<Router> routerProvider;

  public AdapterStoryComingSoonRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdapterStoryComingSoonRouter get() {
    // No result is cached, so two get() calls yield two distinct router objects.
    return newInstance(routerProvider.get());
  }

  public static AdapterStoryComingSoonRouter_Factory create(
      Provider<Router> routerProvider) {
    return new AdapterStoryComingSoonRouter_Factory(routerProvider);
  }

  public static AdapterStoryComingSoonRouter newInstance(Router router) {
    return new AdapterStoryComingSoonRouter(router);
  }
}
