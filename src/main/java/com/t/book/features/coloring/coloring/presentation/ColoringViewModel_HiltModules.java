/*
 * Registers ColoringViewModel with Hilt under its class key in two maps: BindsModule maps the
 * class to the injected ViewModel instance, and KeyModule maps the same class to a Boolean.
 */
package com.t.book.features.coloring.coloring.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ColoringViewModel_HiltModules {
  private ColoringViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ColoringViewModel.class)
    public abstract ViewModel binds(ColoringViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a constant true, so only the presence of the class key carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ColoringViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
