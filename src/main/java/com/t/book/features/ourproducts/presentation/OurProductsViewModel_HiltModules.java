/*
 * Registers OurProductsViewModel with Hilt's view-model lookup through two map entries under the
 * same class key. BindsModule maps the key to the view model itself, and KeyModule maps the same
 * key to true.
 */
package com.t.book.features.ourproducts.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OurProductsViewModel_HiltModules {
  private OurProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OurProductsViewModel.class)
    public abstract ViewModel binds(OurProductsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OurProductsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
