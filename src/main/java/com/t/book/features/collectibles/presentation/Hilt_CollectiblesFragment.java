package com.t.book.features.collectibles.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint CollectiblesFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_CollectiblesFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_CollectiblesFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CollectiblesFragment_GeneratedInjector) generatedComponent()).injectCollectiblesFragment((CollectiblesFragment) (Object) this);
    }
  }
}
