/*
 * Exposes KeyModule's boolean as a Dagger factory. create always returns one shared instance,
 * which a holder class loads on first use, and get delegates to KeyModule.provide, so every call
 * yields true.
 */
package com.t.book.features.storyselection.presentation;

import dagger.internal.Factory;

public final class StorySelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StorySelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StorySelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StorySelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StorySelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
