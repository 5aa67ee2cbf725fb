/*
 * Registers CollectiblesViewModel in Dagger map multibindings. BindsModule maps its class key to
 * the instance as a ViewModel, and KeyModule maps the same key to true.
 */
package com.t.book.features.collectibles.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CollectiblesViewModel_HiltModules {
  private CollectiblesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CollectiblesViewModel.class)
    public abstract ViewModel binds(CollectiblesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CollectiblesViewModel.class)
    public static boolean provide() {
      // The value is only a presence flag for the key.
      return true;
    }
  }
}
