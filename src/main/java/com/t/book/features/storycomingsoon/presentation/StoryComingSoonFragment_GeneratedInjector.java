/*
 * Declares the single hook that supplies dependencies into a StoryComingSoonFragment instance.
 */
package com.t.book.features.storycomingsoon.presentation;

public interface StoryComingSoonFragment_GeneratedInjector {
  void injectStoryComingSoonFragment(StoryComingSoonFragment storyComingSoonFragment);
}
