package com.t.book.features.signin.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint SignInFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_SignInFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_SignInFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SignInFragment_GeneratedInjector) generatedComponent()).injectSignInFragment((SignInFragment) (Object) this);
    }
  }
}
