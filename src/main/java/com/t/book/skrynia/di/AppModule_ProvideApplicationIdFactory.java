/*
 * Makes AppModule.provideApplicationId available as an injectable String. The value is fetched
 * through the module on every get(), and a null result is rejected with a NullPointerException
 * from checkNotNullFromProvides.
 */
package com.t.book.skrynia.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationIdFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideApplicationIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideApplicationId(module);
  }

  public static AppModule_ProvideApplicationIdFactory create(AppModule module) {
    return new AppModule_ProvideApplicationIdFactory(module);
  }

  public static String provideApplicationId(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationId());
  }
}
