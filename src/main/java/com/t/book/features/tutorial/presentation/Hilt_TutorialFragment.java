package com.t.book.features.tutorial.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint TutorialFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_TutorialFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_TutorialFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TutorialFragment_GeneratedInjector) generatedComponent()).injectTutorialFragment((TutorialFragment) (Object) this);
    }
  }
}
