/*
 * Registers ActionPopUpViewModel in two class-keyed map bindings: BindsModule maps the class to
 * the injected view model, and KeyModule maps the same class to the constant true.
 */
package com.t.book.features.actionpopup.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActionPopUpViewModel_HiltModules {
  private ActionPopUpViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ActionPopUpViewModel.class)
    public abstract ViewModel binds(ActionPopUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ActionPopUpViewModel.class)
    public static boolean provide() {
      // Returns true unconditionally; the map entry's key is its only content.
      return true;
    }
  }
}
