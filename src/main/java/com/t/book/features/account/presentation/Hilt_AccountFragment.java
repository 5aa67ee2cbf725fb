package com.t.book.features.account.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint AccountFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_AccountFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_AccountFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountFragment_GeneratedInjector) generatedComponent()).injectAccountFragment((AccountFragment) (Object) this);
    }
  }
}
