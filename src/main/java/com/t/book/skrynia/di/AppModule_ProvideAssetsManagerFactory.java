/*
 * Delivers the AssetsManager built by AppModule.provideAssetsManager. The module takes no inputs
 * here, so get() only forwards to the static provideAssetsManager, which throws
 * NullPointerException via checkNotNullFromProvides if the module returns null.
 */
package com.t.book.skrynia.di;

import com.t.book.core.presentation.AssetsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAssetsManagerFactory implements Factory<AssetsManager> {
  private final AppModule module;

  public AppModule_ProvideAssetsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AssetsManager get() {
    return provideAssetsManager(module);
  }

  public static AppModule_ProvideAssetsManagerFactory create(AppModule module) {
    return new AppModule_ProvideAssetsManagerFactory(module);
  }

  public static AssetsManager provideAssetsManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetsManager());
  }
}
