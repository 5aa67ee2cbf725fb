/*
 * Registers LanguagePickerViewModel under its own class as the key in two Dagger multibinding
 * maps. KeyModule adds a true flag that marks the class as present, and BindsModule maps the same
 * key to the view model, typed as ViewModel.
 */
package com.t.book.features.languagepicker.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LanguagePickerViewModel_HiltModules {
  private LanguagePickerViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(LanguagePickerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(LanguagePickerViewModel.class)
    public abstract ViewModel binds(LanguagePickerViewModel vm);
  }
}
