/*
 * Supplies AdapterTutorialLegacyRouter objects: create stores a Router provider, and get resolves
 * it and passes the Router to newInstance, which calls the constructor.
 */
package com.t.book.skrynia.glue.tutoriallegacy;

import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterTutorialLegacyRouter_Factory implements Factory<AdapterTutorialLegacyRouter> {
  private final Provider<Router> routerProvider;

  public AdapterTutorialLegacyRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdapterTutorialLegacyRouter get() {
    return newInstance(routerProvider.get());
  }

  public static AdapterTutorialLegacyRouter_Factory create(Provider<Router> routerProvider) {
    return new AdapterTutorialLegacyRouter_Factory(routerProvider);
  }

  /**
   * Static path for callers that already hold a Router; it needs no factory instance and does no
   * caching.
   */
  public static AdapterTutorialLegacyRouter newInstance(Router router) {
    return new AdapterTutorialLegacyRouter(router);
  }
}
