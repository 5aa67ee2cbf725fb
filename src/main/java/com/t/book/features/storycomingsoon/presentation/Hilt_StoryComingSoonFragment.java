package com.t.book.features.storycomingsoon.presentation;

import com.t.book.core.presentation.base.fragment.HiltBaseFragment;

/** The base Hilt generates for @AndroidEntryPoint StoryComingSoonFragment (written by hand: no annotation processing here); the shared part is HiltBaseFragment. */
public abstract class Hilt_StoryComingSoonFragment extends HiltBaseFragment {
  private boolean injected;

  protected Hilt_StoryComingSoonFragment(int contentLayoutId) { super(contentLayoutId); }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StoryComingSoonFragment_GeneratedInjector) generatedComponent()).injectStoryComingSoonFragment((StoryComingSoonFragment) (Object) this);
    }
  }
}
