/*
 * Registers FavoritesListPopUpViewModel in Hilt's view model maps. BindsModule puts the
 * Dagger-built instance under the view model's class key, and KeyModule adds a true entry under
 * that same key so Hilt treats the class as one it can inject.
 */
package com.t.book.features.favoriteslistpopup.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FavoritesListPopUpViewModel_HiltModules {
  private FavoritesListPopUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FavoritesListPopUpViewModel.class)
    public abstract ViewModel binds(FavoritesListPopUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FavoritesListPopUpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
