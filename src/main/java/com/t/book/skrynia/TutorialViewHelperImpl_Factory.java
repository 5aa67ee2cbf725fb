/*
 * Builds TutorialViewHelperImpl instances for Dagger, taking a FragmentsHelper from its provider
 * on each get() and passing it to the constructor through newInstance. create() only wraps the
 * provider. Whether successive helpers share one FragmentsHelper depends on that binding's scope,
 * not on this class.
 */
package com.t.book.skrynia;

import com.t.book.core.model.FragmentsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialViewHelperImpl_Factory implements Factory<TutorialViewHelperImpl> {
  private final Provider<FragmentsHelper> fragmentsHelperProvider;

  public TutorialViewHelperImpl_Factory(Provider<FragmentsHelper> fragmentsHelperProvider) {
    this.fragmentsHelperProvider = fragmentsHelperProvider;
  }

  @Override
  public TutorialViewHelperImpl get() {
    return newInstance(fragmentsHelperProvider.get());
  }

  public static TutorialViewHelperImpl_Factory create(
      Provider<FragmentsHelper> fragmentsHelperProvider) {
    return new TutorialViewHelperImpl_Factory(fragmentsHelperProvider);
  }

  public static TutorialViewHelperImpl newInstance(FragmentsHelper fragmentsHelper) {
    return new TutorialViewHelperImpl(fragmentsHelper);
  }
}
