package com.t.book.features.reading.readingend.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint ReadingEndFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_ReadingEndFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_ReadingEndFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReadingEndFragment_GeneratedInjector) generatedComponent()).injectReadingEndFragment((ReadingEndFragment) (Object) this);
    }
  }
}
