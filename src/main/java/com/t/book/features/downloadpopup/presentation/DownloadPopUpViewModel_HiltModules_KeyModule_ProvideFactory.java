/*
 * Exposes KeyModule's constant true as a Dagger Factory. One shared instance is created by the
 * holder class on the first create() call; get() and provide() both delegate to
 * KeyModule.provide().
 */
package com.t.book.features.downloadpopup.presentation;

import dagger.internal.Factory;

public final class DownloadPopUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadPopUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadPopUpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DownloadPopUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadPopUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
