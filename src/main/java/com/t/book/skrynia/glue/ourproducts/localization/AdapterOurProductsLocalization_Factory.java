/*
 * Supplies AdapterOurProductsLocalization objects, which need no dependencies, constructing a new
 * one on every get or newInstance call.
 */
package com.t.book.skrynia.glue.ourproducts.localization;

import dagger.internal.Factory;

public final class AdapterOurProductsLocalization_Factory implements Factory<AdapterOurProductsLocalization> {
  @Override
  public AdapterOurProductsLocalization get() {
    return newInstance();
  }

  public static AdapterOurProductsLocalization_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdapterOurProductsLocalization newInstance() {
    return new AdapterOurProductsLocalization();
  }

  /**
   * Holds the one factory instance lazily; the JVM creates it when INSTANCE is first read, so
   * repeated create calls return the same object.
   */
  private static final class InstanceHolder {
    private static final AdapterOurProductsLocalization_Factory INSTANCE = new AdapterOurProductsLocalization_Factory();
  }
}
