/*
 * Declares the single method through which the fragment receives its injected dependencies.
 */
package com.t.book.features.storyselection.presentation;

public interface StorySelectionFragment_GeneratedInjector {
  void injectStorySelectionFragment(StorySelectionFragment storySelectionFragment);
}
