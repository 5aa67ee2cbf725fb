/*
 * Builds AdapterOurProductsResourcesProvider objects for Dagger without any dependencies. get()
 * and newInstance() each construct a fresh one, while create() returns a single shared factory.
 */
package com.t.book.skrynia.glue.ourproducts.resources;

import dagger.internal.Factory;

public final class AdapterOurProductsResourcesProvider_Factory implements Factory<AdapterOurProductsResourcesProvider> {
  @Override
  public AdapterOurProductsResourcesProvider get() {
    return newInstance();
  }

  public static AdapterOurProductsResourcesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdapterOurProductsResourcesProvider newInstance() {
    return new AdapterOurProductsResourcesProvider();
  }

  /**
   * Lazy holder idiom: the JVM creates INSTANCE once, on the first call to create(), and class
   * initialisation makes that thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AdapterOurProductsResourcesProvider_Factory INSTANCE = new AdapterOurProductsResourcesProvider_Factory();
  }
}
