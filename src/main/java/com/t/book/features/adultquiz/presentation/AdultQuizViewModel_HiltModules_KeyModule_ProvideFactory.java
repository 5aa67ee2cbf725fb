/*
 * Supplies KeyModule's constant true as a Factory of Boolean, through one shared, lazily created
 * instance.
 */
package com.t.book.features.adultquiz.presentation;

import dagger.internal.Factory;

public final class AdultQuizViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean.
    return provide();
  }

  public static AdultQuizViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so the single instance is created lazily and
    // exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdultQuizViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AdultQuizViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdultQuizViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
