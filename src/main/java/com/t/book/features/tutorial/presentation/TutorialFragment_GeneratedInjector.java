/*
 * Declares one method, which takes the TutorialFragment to be injected.
 */
package com.t.book.features.tutorial.presentation;

public interface TutorialFragment_GeneratedInjector {
  void injectTutorialFragment(TutorialFragment tutorialFragment);
}
