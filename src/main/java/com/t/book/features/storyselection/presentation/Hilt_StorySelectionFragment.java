package com.t.book.features.storyselection.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint StorySelectionFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_StorySelectionFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_StorySelectionFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StorySelectionFragment_GeneratedInjector) generatedComponent()).injectStorySelectionFragment((StorySelectionFragment) (Object) this);
    }
  }
}
