/*
 * Exposes the String returned by AppModule.provideAppVersion as an injectable value. Each get()
 * calls the module again, and checkNotNullFromProvides turns a null result into a
 * NullPointerException.
 */
package com.t.book.skrynia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppVersionFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideAppVersionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppVersion(module);
  }

  public static AppModule_ProvideAppVersionFactory create(AppModule module) {
    return new AppModule_ProvideAppVersionFactory(module);
  }

  public static String provideAppVersion(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersion());
  }
}
