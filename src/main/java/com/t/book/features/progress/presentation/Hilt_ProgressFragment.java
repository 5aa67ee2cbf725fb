package com.t.book.features.progress.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint ProgressFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_ProgressFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_ProgressFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProgressFragment_GeneratedInjector) generatedComponent()).injectProgressFragment((ProgressFragment) (Object) this);
    }
  }
}
