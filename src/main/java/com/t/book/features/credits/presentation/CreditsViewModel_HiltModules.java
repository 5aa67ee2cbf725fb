/*
 * Holds two Dagger modules that register CreditsViewModel under the same class key. One binds the
 * view model instance into a map of ViewModel, and the other puts a constant true flag into a map
 * of Boolean.
 */
package com.t.book.features.credits.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreditsViewModel_HiltModules {
  private CreditsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreditsViewModel.class)
    public abstract ViewModel binds(CreditsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreditsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
