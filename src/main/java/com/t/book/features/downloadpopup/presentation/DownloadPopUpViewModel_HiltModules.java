/*
 * Registers DownloadPopUpViewModel with Hilt's view model maps: BindsModule maps its class key to
 * the instance Dagger builds, and KeyModule adds a true entry under the same key so Hilt
 * recognizes the class as one it injects.
 */
package com.t.book.features.downloadpopup.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadPopUpViewModel_HiltModules {
  private DownloadPopUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DownloadPopUpViewModel.class)
    public abstract ViewModel binds(DownloadPopUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DownloadPopUpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
