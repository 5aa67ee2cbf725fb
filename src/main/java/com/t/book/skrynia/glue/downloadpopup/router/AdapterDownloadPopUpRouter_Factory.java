/*
 * Supplies AdapterDownloadPopUpRouter objects through Dagger's Factory contract, fetching a Router
 * from the stored provider on each get and wrapping it in a new adapter.
 */
package com.t.book.skrynia.glue.downloadpopup.router;

import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterDownloadPopUpRouter_Factory implements Factory<AdapterDownloadPopUpRouter> {
  private final Provider<Router> routerProvider;

  public AdapterDownloadPopUpRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdapterDownloadPopUpRouter get() {
    // Each call produces a separate adapter around the Router the provider currently returns.
    return newInstance(routerProvider.get());
  }

  public static AdapterDownloadPopUpRouter_Factory create(Provider<Router> routerProvider) {
    return new AdapterDownloadPopUpRouter_Factory(routerProvider);
  }

  /**
   * Builds the adapter from an existing Router without a provider.
   */
  public static AdapterDownloadPopUpRouter newInstance(Router router) {
    return new AdapterDownloadPopUpRouter(router);
  }
}
