package com.t.book.features.tutoriallegacy.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint TutorialLegacyFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_TutorialLegacyFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_TutorialLegacyFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TutorialLegacyFragment_GeneratedInjector) generatedComponent()).injectTutorialLegacyFragment((TutorialLegacyFragment) (Object) this);
    }
  }
}
