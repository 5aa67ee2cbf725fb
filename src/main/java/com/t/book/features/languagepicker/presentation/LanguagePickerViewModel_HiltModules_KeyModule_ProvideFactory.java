/*
 * Supplies the KeyModule flag to Dagger as a Factory of Boolean by delegating to
 * KeyModule.provide, and get boxes the result. create returns one shared instance held in a nested
 * class, which builds it lazily on the first create call.
 */
package com.t.book.features.languagepicker.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguagePickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LanguagePickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LanguagePickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LanguagePickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguagePickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
