/*
 * Declares the single hook through which the dependency graph fills a TutorialLegacyFragment's
 * injected members.
 */
package com.t.book.features.tutoriallegacy.presentation;

public interface TutorialLegacyFragment_GeneratedInjector {
  void injectTutorialLegacyFragment(TutorialLegacyFragment tutorialLegacyFragment);
}
