/*
 * Adapts KeyModule's constant true into a Dagger Factory. create() hands out one shared instance
 * held by a nested class, which the JVM initializes on first access; get() boxes the result of
 * provide(), which just calls KeyModule.provide().
 */
package com.t.book.features.favoriteslistpopup.presentation;

import dagger.internal.Factory;

public final class FavoritesListPopUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoritesListPopUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoritesListPopUpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FavoritesListPopUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoritesListPopUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
