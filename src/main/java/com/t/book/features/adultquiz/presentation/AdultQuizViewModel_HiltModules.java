/*
 * Registers AdultQuizViewModel for injection under its class key: one module binds it into a map
 * of ViewModel, and the other puts true into a map of boolean under the same key.
 */
package com.t.book.features.adultquiz.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdultQuizViewModel_HiltModules {
  private AdultQuizViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body, so creating the ViewModel map entry means building an
     * AdultQuizViewModel through its own injection.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AdultQuizViewModel.class)
    public abstract ViewModel binds(AdultQuizViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the entry's value carries no other information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AdultQuizViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
