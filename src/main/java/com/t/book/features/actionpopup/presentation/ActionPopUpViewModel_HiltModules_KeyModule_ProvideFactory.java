/*
 * Exposes the constant from KeyModule's provide() as a Factory of Boolean. create() hands out one
 * shared instance, and get() boxes the value on each call.
 */
package com.t.book.features.actionpopup.presentation;

import dagger.internal.Factory;

public final class ActionPopUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActionPopUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time; the holder class defers building it until the first
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActionPopUpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActionPopUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionPopUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
