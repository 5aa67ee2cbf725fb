/*
 * Supplies AdapterMainLocalization objects, which take no dependencies; get and newInstance each
 * construct a new one.
 */
package com.t.book.skrynia.glue.main.localization;

import dagger.internal.Factory;

public final class AdapterMainLocalization_Factory implements Factory<AdapterMainLocalization> {
  @Override
  public AdapterMainLocalization get() {
    return newInstance();
  }

  public static AdapterMainLocalization_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdapterMainLocalization newInstance() {
    return new AdapterMainLocalization();
  }

  /**
   * Holds the single factory, which the JVM creates under its class-initialization rules on first
   * access to INSTANCE, so create always returns the same factory.
   */
  private static final class InstanceHolder {
    private static final AdapterMainLocalization_Factory INSTANCE = new AdapterMainLocalization_Factory();
  }
}
