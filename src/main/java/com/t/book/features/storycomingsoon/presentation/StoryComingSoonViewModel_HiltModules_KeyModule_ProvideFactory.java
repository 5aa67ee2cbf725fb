/*
 * Exposes KeyModule's constant true as a Factory of Boolean, boxing it in get. The factory carries
 * no state, so create always returns the one instance built by the nested holder class, which the
 * JVM initializes on first use.
 */
package com.t.book.features.storycomingsoon.presentation;

import dagger.internal.Factory;

public final class StoryComingSoonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoryComingSoonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoryComingSoonViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StoryComingSoonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoryComingSoonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
