/*
 * Registers ProgressViewModel in Hilt's view model maps under its class key. BindsModule maps the
 * key to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.t.book.features.progress.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProgressViewModel_HiltModules {
  /**
   * A holder for the two nested modules only; it cannot be instantiated.
   */
  private ProgressViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProgressViewModel.class)
    public abstract ViewModel binds(ProgressViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProgressViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
