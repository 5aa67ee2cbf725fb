package com.t.book.features.languagepicker.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint LanguagePickerFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_LanguagePickerFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_LanguagePickerFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LanguagePickerFragment_GeneratedInjector) generatedComponent()).injectLanguagePickerFragment((LanguagePickerFragment) (Object) this);
    }
  }
}
