package com.t.book.features.splash.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint SplashFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_SplashFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_SplashFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SplashFragment_GeneratedInjector) generatedComponent()).injectSplashFragment((SplashFragment) (Object) this);
    }
  }
}
