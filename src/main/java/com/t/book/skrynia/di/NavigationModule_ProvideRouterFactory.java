/*
 * Supplies Router instances by resolving a Navigator from its provider and passing it to
 * NavigationModule.provideRouter on the stored module. get() resolves the Navigator again on each
 * call. Whether callers share one Router depends on the module method and on how this factory is
 * scoped by whoever wires it.
 */
package com.t.book.skrynia.di;

import com.t.book.core.presentation.navigation.Navigator;
import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideRouterFactory implements Factory<Router> {
  private final NavigationModule module;

  private final Provider<Navigator> navigatorProvider;

  public NavigationModule_ProvideRouterFactory(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Router get() {
    return provideRouter(module, navigatorProvider.get());
  }

  public static NavigationModule_ProvideRouterFactory create(NavigationModule module,
      Provider<Navigator> navigatorProvider) {
    return new NavigationModule_ProvideRouterFactory(module, navigatorProvider);
  }

  public static Router provideRouter(NavigationModule module, Navigator navigator) {
    // A null result from the module method raises a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideRouter(navigator));
  }
}
