/*
 * Registers TimeViewModel in two maps keyed lazily by its class. BindsModule exposes the injected
 * instance as a ViewModel, and KeyModule stores a boolean under the same key. The outer class and
 * both modules only hold declarations, so their constructors are private.
 */
package com.t.book.features.time.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TimeViewModel_HiltModules {
  private TimeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TimeViewModel.class)
    public abstract ViewModel binds(TimeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TimeViewModel.class)
    public static boolean provide() {
      // Always true, so the entry carries nothing beyond the key it is stored under.
      return true;
    }
  }
}
