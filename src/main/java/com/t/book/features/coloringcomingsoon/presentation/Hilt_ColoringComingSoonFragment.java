package com.t.book.features.coloringcomingsoon.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint ColoringComingSoonFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_ColoringComingSoonFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_ColoringComingSoonFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ColoringComingSoonFragment_GeneratedInjector) generatedComponent()).injectColoringComingSoonFragment((ColoringComingSoonFragment) (Object) this);
    }
  }
}
