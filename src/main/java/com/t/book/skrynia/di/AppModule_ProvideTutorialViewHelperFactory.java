/*
 * Supplies TutorialViewHelper instances to the dependency graph by resolving a FragmentsHelper
 * from its provider and handing it to AppModule.provideTutorialViewHelper. The module object is
 * held for the factory's lifetime, so every get() call invokes the provides method on that same
 * module. The static provideTutorialViewHelper lets callers that already hold a FragmentsHelper
 * skip the provider step.
 */
package com.t.book.skrynia.di;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.tutorial.TutorialViewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTutorialViewHelperFactory implements Factory<TutorialViewHelper> {
  private final AppModule module;

  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  public AppModule_ProvideTutorialViewHelperFactory(AppModule module,
      Provider<FragmentsHelper> fragmentsHelperProvider) {
    this.module = module;
    this.fragmentsHelperProvider = fragmentsHelperProvider;
  }

  @Override
  public TutorialViewHelper get() {
    return provideTutorialViewHelper(module, fragmentsHelperProvider.get());
  }

  public static AppModule_ProvideTutorialViewHelperFactory create(AppModule module,
      Provider<FragmentsHelper> fragmentsHelperProvider) {
    return new AppModule_ProvideTutorialViewHelperFactory(module, fragmentsHelperProvider);
  }

  public static TutorialViewHelper provideTutorialViewHelper(AppModule module,
      FragmentsHelper fragmentsHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null helper fails here instead of at the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideTutorialViewHelper(fragmentsHelper));
  }
}
