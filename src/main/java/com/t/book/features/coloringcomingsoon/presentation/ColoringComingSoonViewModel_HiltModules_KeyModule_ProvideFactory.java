/*
 * Supplies the boolean marker from KeyModule.provide() as a Factory. It shares one stateless
 * instance across every create() call.
 */
package com.t.book.features.coloringcomingsoon.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ColoringComingSoonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ColoringComingSoonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ColoringComingSoonViewModel_HiltModules.KeyModule.provide();
  }

  @SuppressWarnings("ImmutablesReferenceEquality")
  private static final class InstanceHolder {
    private static final ColoringComingSoonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColoringComingSoonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
