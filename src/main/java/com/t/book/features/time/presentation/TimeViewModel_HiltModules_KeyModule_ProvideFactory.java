/*
 * Supplies KeyModule's boolean as a boxed Boolean through Dagger's Factory interface. create
 * always hands out the one shared instance.
 */
package com.t.book.features.time.presentation;

import dagger.internal.Factory;

public final class TimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create call, so the instance is built
   * lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
