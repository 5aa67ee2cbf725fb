package com.t.book.features.reading.readingpause.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint ReadingPauseFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_ReadingPauseFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_ReadingPauseFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReadingPauseFragment_GeneratedInjector) generatedComponent()).injectReadingPauseFragment((ReadingPauseFragment) (Object) this);
    }
  }
}
