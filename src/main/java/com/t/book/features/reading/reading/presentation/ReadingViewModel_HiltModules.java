/*
 * Registers ReadingViewModel under a lazily resolved class key. BindsModule maps that key to the
 * ReadingViewModel instance as a ViewModel. KeyModule maps the same key to true, which marks the
 * class as present.
 */
package com.t.book.features.reading.reading.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReadingViewModel_HiltModules {
  /**
   * Private so the outer class only groups the two modules and is never instantiated.
   */
  private ReadingViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Abstract because Binds only declares that a ReadingViewModel serves as the ViewModel value
     * for its key. No body ever runs.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReadingViewModel.class)
    public abstract ViewModel binds(ReadingViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ReadingViewModel.class)
    public static boolean provide() {
      // The boolean is constant; only the map key it is stored under carries information.
      return true;
    }
  }
}
