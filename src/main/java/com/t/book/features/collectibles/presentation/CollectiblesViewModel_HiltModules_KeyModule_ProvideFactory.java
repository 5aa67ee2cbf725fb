/*
 * Supplies KeyModule's true flag to Dagger as a Factory<Boolean>. create always returns one shared
 * instance held in a nested holder class.
 */
package com.t.book.features.collectibles.presentation;

import dagger.internal.Factory;

public final class CollectiblesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean.
    return provide();
  }

  public static CollectiblesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CollectiblesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CollectiblesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectiblesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
