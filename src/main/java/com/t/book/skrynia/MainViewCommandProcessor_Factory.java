/*
 * Builds MainViewCommandProcessor instances for Dagger through its no-argument constructor. The
 * factory has no state, so create() hands out one shared instance from a lazily loaded holder
 * class, while each get() still returns a new processor.
 */
package com.t.book.skrynia;

import dagger.internal.Factory;

public final class MainViewCommandProcessor_Factory implements Factory<MainViewCommandProcessor> {
  @Override
  public MainViewCommandProcessor get() {
    return newInstance();
  }

  public static MainViewCommandProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainViewCommandProcessor newInstance() {
    return new MainViewCommandProcessor();
  }

  private static final class InstanceHolder {
    private static final MainViewCommandProcessor_Factory INSTANCE = new MainViewCommandProcessor_Factory();
  }
}
