/*
 * Lets Dagger build AdapterFavoritesListPopUpRouter objects. On each call, get asks the stored
 * provider for a Router and hands it to newInstance, which constructs a new adapter every time, so
 * this factory caches nothing itself.
 */
package com.t.book.skrynia.glue.favoriteslistpopup.router;

import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterFavoritesListPopUpRouter_Factory implements Factory<AdapterFavoritesListPopUpRouter> {
  private final Provider<Router> routerProvider;

  public AdapterFavoritesListPopUpRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdapterFavoritesListPopUpRouter get() {
    return newInstance(routerProvider.get());
  }

  public static AdapterFavoritesListPopUpRouter_Factory create(Provider<Router> routerProvider) {
    return new AdapterFavoritesListPopUpRouter_Factory(routerProvider);
  }

  /**
   * Constructs from a Router the caller has already resolved, skipping the provider.
   */
  public static AdapterFavoritesListPopUpRouter newInstance(Router router) {
    return new AdapterFavoritesListPopUpRouter(router);
  }
}
