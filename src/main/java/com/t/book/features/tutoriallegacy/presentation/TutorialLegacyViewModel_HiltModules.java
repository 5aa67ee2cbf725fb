/*
 * Registers TutorialLegacyViewModel with Hilt's view model maps through two Dagger modules.
 * BindsModule maps the class key to the constructed view model as a ViewModel, and KeyModule maps
 * the same key to true.
 */
package com.t.book.features.tutoriallegacy.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TutorialLegacyViewModel_HiltModules {
  private TutorialLegacyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TutorialLegacyViewModel.class)
    public abstract ViewModel binds(TutorialLegacyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * What this module contributes is an entry under the key; the value stored there is always the
     * constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TutorialLegacyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
