/*
 * Exposes KeyModule.provide as a Factory<Boolean>; create returns one shared instance, and get
 * returns true on every call.
 */
package com.t.book.features.coloring.coloringpause.presentation;

import dagger.internal.Factory;

public final class ColoringPauseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ColoringPauseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ColoringPauseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the instance is built when create first touches this class, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ColoringPauseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColoringPauseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
