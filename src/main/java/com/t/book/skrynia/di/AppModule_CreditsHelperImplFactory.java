/*
 * Supplies the CreditsHelper binding by delegating to AppModule.creditsHelperImpl, with a Context
 * taken from contextProvider on each get(). The static creditsHelperImpl method wraps the module
 * call in Preconditions.checkNotNullFromProvides. A null from the module therefore becomes a
 * NullPointerException instead of an injected null.
 */
package com.t.book.skrynia.di;

import android.content.Context;

import com.t.book.core.presentation.CreditsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_CreditsHelperImplFactory implements Factory<CreditsHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_CreditsHelperImplFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreditsHelper get() {
    return creditsHelperImpl(module, contextProvider.get());
  }

  public static AppModule_CreditsHelperImplFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_CreditsHelperImplFactory(module, contextProvider);
  }

  public static CreditsHelper creditsHelperImpl(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.creditsHelperImpl(context));
  }
}
