/*
 * Lets Dagger build AdapterLanguagePickerRouter objects by resolving a Router from the stored
 * provider inside get and passing it to newInstance, so every get call yields a new adapter.
 */
package com.t.book.skrynia.glue.languagepicker;

import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterLanguagePickerRouter_Factory implements Factory<AdapterLanguagePickerRouter> {
  private final Provider<Router> routerProvider;

  public AdapterLanguagePickerRouter_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public AdapterLanguagePickerRouter get() {
    return newInstance(routerProvider.get());
  }

  /**
   * create and the constructor do the same thing: create only wraps the given provider in a new
   * factory.
   */
  public static AdapterLanguagePickerRouter_Factory create(Provider<Router> routerProvider) {
    return new AdapterLanguagePickerRouter_Factory(routerProvider);
  }

  public static AdapterLanguagePickerRouter newInstance(Router router) {
    return new AdapterLanguagePickerRouter(router);
  }
}
