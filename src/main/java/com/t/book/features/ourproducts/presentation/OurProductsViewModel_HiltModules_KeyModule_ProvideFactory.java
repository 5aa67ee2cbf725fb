/*
 * Supplies the Boolean entry that KeyModule contributes for OurProductsViewModel. Both get() and
 * provide() delegate to KeyModule.provide(), which returns true.
 */
package com.t.book.features.ourproducts.presentation;

import dagger.internal.Factory;

public final class OurProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OurProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OurProductsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The one shared factory is created when this holder class is first initialized, which happens
   * on the first create() call.
   */
  private static final class InstanceHolder {
    private static final OurProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OurProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
