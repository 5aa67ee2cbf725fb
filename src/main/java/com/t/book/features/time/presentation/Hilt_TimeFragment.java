package com.t.book.features.time.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint TimeFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_TimeFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_TimeFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimeFragment_GeneratedInjector) generatedComponent()).injectTimeFragment((TimeFragment) (Object) this);
    }
  }
}
