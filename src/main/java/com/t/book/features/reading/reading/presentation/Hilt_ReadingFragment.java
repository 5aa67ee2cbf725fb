package com.t.book.features.reading.reading.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint ReadingFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_ReadingFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_ReadingFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReadingFragment_GeneratedInjector) generatedComponent()).injectReadingFragment((ReadingFragment) (Object) this);
    }
  }
}
