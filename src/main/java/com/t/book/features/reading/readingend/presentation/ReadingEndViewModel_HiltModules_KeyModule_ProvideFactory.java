/*
 * Stateless Dagger factory that exposes KeyModule.provide, which always yields true, as a Provider
 * of Boolean through one shared instance.
 */
package com.t.book.features.reading.readingend.presentation;

import dagger.internal.Factory;

public final class ReadingEndViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReadingEndViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReadingEndViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder is initialised on the first create call, giving lazy, thread-safe creation of the
   * single shared instance.
   */
  private static final class InstanceHolder {
    private static final ReadingEndViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadingEndViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
