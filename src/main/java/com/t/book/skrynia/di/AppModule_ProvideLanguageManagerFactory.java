/*
 * Makes the LanguageManager from AppModule.provideLanguageManager injectable. get() takes no
 * dependencies and forwards to the static provideLanguageManager, which calls the module again on
 * each call and throws NullPointerException via checkNotNullFromProvides if it returns null.
 */
package com.t.book.skrynia.di;

import com.t.book.core.model.localization.LanguageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLanguageManagerFactory implements Factory<LanguageManager> {
  private final AppModule module;

  public AppModule_ProvideLanguageManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LanguageManager get() {
    return provideLanguageManager(module);
  }

  public static AppModule_ProvideLanguageManagerFactory create(AppModule module) {
    return new AppModule_ProvideLanguageManagerFactory(module);
  }

  public static LanguageManager provideLanguageManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageManager());
  }
}
