package com.t.book.features.coloring.palettepicker.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint PalettePickerFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_PalettePickerFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_PalettePickerFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PalettePickerFragment_GeneratedInjector) generatedComponent()).injectPalettePickerFragment((PalettePickerFragment) (Object) this);
    }
  }
}
