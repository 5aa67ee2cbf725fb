package com.t.book.features.favoriteslistpopup.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint FavoritesListPopUpFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_FavoritesListPopUpFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_FavoritesListPopUpFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FavoritesListPopUpFragment_GeneratedInjector) generatedComponent()).injectFavoritesListPopUpFragment((FavoritesListPopUpFragment) (Object) this);
    }
  }
}
