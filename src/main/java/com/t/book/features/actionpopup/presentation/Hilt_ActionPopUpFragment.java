package com.t.book.features.actionpopup.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint ActionPopUpFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_ActionPopUpFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_ActionPopUpFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ActionPopUpFragment_GeneratedInjector) generatedComponent()).injectActionPopUpFragment((ActionPopUpFragment) (Object) this);
    }
  }
}
