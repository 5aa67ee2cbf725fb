package com.t.book.core.model.tutorial;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TutorialHelper from the module, resolving Context on each get().
 */
public final class TutorialModule_ProvideTutorialHelperFactory implements Factory<TutorialHelper> {
  private final TutorialModule module;

  private final Provider<Context> contextProvider;

  public TutorialModule_ProvideTutorialHelperFactory(TutorialModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TutorialHelper get() {
    return provideTutorialHelper(module, contextProvider.get());
  }

  public static TutorialModule_ProvideTutorialHelperFactory create(TutorialModule module,
      Provider<Context> contextProvider) {
    return new TutorialModule_ProvideTutorialHelperFactory(module, contextProvider);
  }

  public static TutorialHelper provideTutorialHelper(TutorialModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTutorialHelper(context));
  }
}
