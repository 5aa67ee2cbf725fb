/*
 * Declares the single hook that supplies dependencies into a StoryFragment instance.
 */
package com.t.book.features.story.presentation;

public interface StoryFragment_GeneratedInjector {
  void injectStoryFragment(StoryFragment storyFragment);
}
