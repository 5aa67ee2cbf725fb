package com.t.book.features.coloring.coloringpause.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint ColoringPauseFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_ColoringPauseFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_ColoringPauseFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ColoringPauseFragment_GeneratedInjector) generatedComponent()).injectColoringPauseFragment((ColoringPauseFragment) (Object) this);
    }
  }
}
