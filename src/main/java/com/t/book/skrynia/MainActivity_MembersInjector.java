/*
 * Sets MainActivity's three injected fields (navigator, destinationsProvider and fragmentsHelper)
 * by direct assignment from providers, so those fields must be reachable from this package and
 * non-final. injectMembers resolves the providers in that order each time it runs. The static
 * inject methods let a caller assign a single field with a value it already holds.
 */
package com.t.book.skrynia;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.presentation.navigation.Navigator;
import com.t.book.core.presentation.navigation.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Navigator> navigatorProvider;

  /**
   * The field this fills, destinationsProvider, has type Router and receives the Router object
   * itself, not a provider of one.
   */
  private final Provider<Router> destinationsProvider;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  public MainActivity_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<Router> destinationsProvider, Provider<FragmentsHelper> fragmentsHelperProvider) {
    this.navigatorProvider = navigatorProvider;
    this.destinationsProvider = destinationsProvider;
    this.fragmentsHelperProvider = fragmentsHelperProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Navigator> navigatorProvider,
      Provider<Router> destinationsProvider, Provider<FragmentsHelper> fragmentsHelperProvider) {
    return new MainActivity_MembersInjector(navigatorProvider, destinationsProvider, fragmentsHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // If a provider throws here, the fields already assigned keep their new values and the later
    // fields are left untouched.
    injectNavigator(instance, navigatorProvider.get());
    injectDestinationsProvider(instance, destinationsProvider.get());
    injectFragmentsHelper(instance, fragmentsHelperProvider.get());
  }

  public static void injectNavigator(MainActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDestinationsProvider(MainActivity instance, Router destinationsProvider) {
    instance.destinationsProvider = destinationsProvider;
  }

  public static void injectFragmentsHelper(MainActivity instance, FragmentsHelper fragmentsHelper) {
    instance.fragmentsHelper = fragmentsHelper;
  }
}
