/*
 * Supplies the LogicRepository binding by passing a Context, read from contextProvider on each
 * get(), into AppModule.provideLogicRepository. The static provideLogicRepository holds that
 * module call for both get() and direct callers.
 */
package com.t.book.skrynia.di;

import android.content.Context;

import com.t.book.core.presentation.LogicRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLogicRepositoryFactory implements Factory<LogicRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLogicRepositoryFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LogicRepository get() {
    return provideLogicRepository(module, contextProvider.get());
  }

  public static AppModule_ProvideLogicRepositoryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLogicRepositoryFactory(module, contextProvider);
  }

  public static LogicRepository provideLogicRepository(AppModule instance, Context context) {
    // checkNotNullFromProvides converts a null LogicRepository from the module into a
    // NullPointerException, so injection sites never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogicRepository(context));
  }
}
