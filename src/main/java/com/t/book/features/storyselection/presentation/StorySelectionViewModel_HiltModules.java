/*
 * Registers StorySelectionViewModel with Hilt's view model maps. BindsModule adds the instance
 * under its class key, and KeyModule puts true under that same key, which marks the class as
 * injectable.
 */
package com.t.book.features.storyselection.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StorySelectionViewModel_HiltModules {
  private StorySelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @LazyClassKey(StorySelectionViewModel.class)
    @Binds
    @IntoMap
    public abstract ViewModel binds(StorySelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @LazyClassKey(StorySelectionViewModel.class)
    @Provides
    @IntoMap
    public static boolean provide() {
      return true;
    }
  }
}
