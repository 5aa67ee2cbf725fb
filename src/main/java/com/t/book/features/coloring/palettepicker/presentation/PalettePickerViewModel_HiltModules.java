/*
 * Registers PalettePickerViewModel with Hilt through two map contributions keyed by its class: one
 * binds the ViewModel itself, the other holds a marker flag.
 */
package com.t.book.features.coloring.palettepicker.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PalettePickerViewModel_HiltModules {
  private PalettePickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected ViewModel to the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PalettePickerViewModel.class)
    public abstract ViewModel binds(PalettePickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key carries information here; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PalettePickerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
