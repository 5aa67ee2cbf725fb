package com.t.book.features.story.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint StoryFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_StoryFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_StoryFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StoryFragment_GeneratedInjector) generatedComponent()).injectStoryFragment((StoryFragment) (Object) this);
    }
  }
}
