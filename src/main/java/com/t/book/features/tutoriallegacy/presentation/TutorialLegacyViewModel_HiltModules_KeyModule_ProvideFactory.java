/*
 * Exposes KeyModule.provide() as a Dagger Factory that returns the boxed constant true.
 */
package com.t.book.features.tutoriallegacy.presentation;

import dagger.internal.Factory;

public final class TutorialLegacyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TutorialLegacyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so every caller gets one shared instance, created on first use
    // through the holder-class idiom.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TutorialLegacyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TutorialLegacyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TutorialLegacyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
