/*
 * Registers ColoringComingSoonViewModel with Hilt through two map contributions keyed by its
 * class: one binds the ViewModel itself, the other holds a marker flag.
 */
package com.t.book.features.coloringcomingsoon.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ColoringComingSoonViewModel_HiltModules {
  private ColoringComingSoonViewModel_HiltModules() {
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
    @LazyClassKey(ColoringComingSoonViewModel.class)
    public abstract ViewModel binds(ColoringComingSoonViewModel vm);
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
    @LazyClassKey(ColoringComingSoonViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
