package com.t.book.features.downloadpopup.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint DownloadPopUpFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_DownloadPopUpFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_DownloadPopUpFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DownloadPopUpFragment_GeneratedInjector) generatedComponent()).injectDownloadPopUpFragment((DownloadPopUpFragment) (Object) this);
    }
  }
}
