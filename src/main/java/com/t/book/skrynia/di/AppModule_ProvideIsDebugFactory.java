/*
 * Exposes AppModule.provideIsDebug as an injectable Boolean.
 */
package com.t.book.skrynia.di;

import dagger.internal.Factory;

public final class AppModule_ProvideIsDebugFactory implements Factory<Boolean> {
  private final AppModule module;

  public AppModule_ProvideIsDebugFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsDebug(module);
  }

  public static AppModule_ProvideIsDebugFactory create(AppModule module) {
    return new AppModule_ProvideIsDebugFactory(module);
  }

  public static boolean provideIsDebug(AppModule instance) {
    // The result is a primitive boolean, so no null check is made here; get() boxes it into a
    // Boolean.
    return instance.provideIsDebug();
  }
}
