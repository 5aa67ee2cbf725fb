package com.t.book.features.main.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint MainFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_MainFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_MainFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainFragment_GeneratedInjector) generatedComponent()).injectMainFragment((MainFragment) (Object) this);
    }
  }
}
