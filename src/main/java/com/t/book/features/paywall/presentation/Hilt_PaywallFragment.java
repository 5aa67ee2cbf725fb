package com.t.book.features.paywall.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint PaywallFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_PaywallFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_PaywallFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PaywallFragment_GeneratedInjector) generatedComponent()).injectPaywallFragment((PaywallFragment) (Object) this);
    }
  }
}
