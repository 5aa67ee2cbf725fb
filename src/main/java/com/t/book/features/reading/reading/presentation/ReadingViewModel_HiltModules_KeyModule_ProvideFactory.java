/*
 * Exposes KeyModule.provide as a Factory of Boolean. get forwards to provide, which always yields
 * true. create returns one shared instance, built lazily by the nested holder class on first
 * access.
 */
package com.t.book.features.reading.reading.presentation;

import dagger.internal.Factory;

public final class ReadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The instance is shared, since the factory has no state that could differ between callers.
   */
  public static ReadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReadingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, so the factory is built
   * on first use, once.
   */
  private static final class InstanceHolder {
    private static final ReadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
