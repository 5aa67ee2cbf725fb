package com.t.book.features.coloring.coloring.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint ColoringFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_ColoringFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_ColoringFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ColoringFragment_GeneratedInjector) generatedComponent()).injectColoringFragment((ColoringFragment) (Object) this);
    }
  }
}
