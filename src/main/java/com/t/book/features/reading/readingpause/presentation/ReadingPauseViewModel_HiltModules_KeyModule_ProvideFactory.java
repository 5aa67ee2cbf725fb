package com.t.book.features.reading.readingpause.presentation;

import dagger.internal.Factory;

/**
 * Stateless Dagger factory that exposes KeyModule.provide, which always yields true, as a Provider
 * of Boolean through one shared instance.
 */
public final class ReadingPauseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReadingPauseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReadingPauseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder is initialised on the first create call, giving lazy, thread-safe creation of the
   * single shared instance.
   */
  private static final class InstanceHolder {
    private static final ReadingPauseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadingPauseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
