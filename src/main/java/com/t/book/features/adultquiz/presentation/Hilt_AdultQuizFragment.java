package com.t.book.features.adultquiz.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint AdultQuizFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_AdultQuizFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_AdultQuizFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AdultQuizFragment_GeneratedInjector) generatedComponent()).injectAdultQuizFragment((AdultQuizFragment) (Object) this);
    }
  }
}
