/*
 * Registers StoryComingSoonViewModel in two map multibindings under the same lazily resolved class
 * key. BindsModule maps the key to the view model itself as a ViewModel, and KeyModule maps it to
 * the constant true. Private constructors keep both holders from being instantiated from outside.
 */
package com.t.book.features.storycomingsoon.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoryComingSoonViewModel_HiltModules {
  private StoryComingSoonViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StoryComingSoonViewModel.class)
    public abstract ViewModel binds(StoryComingSoonViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StoryComingSoonViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
