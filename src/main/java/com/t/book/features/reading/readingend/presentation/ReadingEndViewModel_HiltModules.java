/*
 * Registers ReadingEndViewModel with Hilt's view model multibinding maps: one module maps its
 * class key to the view model binding, and the other maps the same key to true.
 */
package com.t.book.features.reading.readingend.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReadingEndViewModel_HiltModules {
  private ReadingEndViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * LazyClassKey keys the entry by class name, so the view model class need not be loaded until
     * the entry is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReadingEndViewModel.class)
    public abstract ViewModel binds(ReadingEndViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReadingEndViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
