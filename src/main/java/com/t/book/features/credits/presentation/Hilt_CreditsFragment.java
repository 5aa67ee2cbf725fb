package com.t.book.features.credits.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint CreditsFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_CreditsFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_CreditsFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CreditsFragment_GeneratedInjector) generatedComponent()).injectCreditsFragment((CreditsFragment) (Object) this);
    }
  }
}
