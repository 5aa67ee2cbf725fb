package com.t.book.features.ourproducts.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint OurProductsFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_OurProductsFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_OurProductsFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OurProductsFragment_GeneratedInjector) generatedComponent()).injectOurProductsFragment((OurProductsFragment) (Object) this);
    }
  }
}
