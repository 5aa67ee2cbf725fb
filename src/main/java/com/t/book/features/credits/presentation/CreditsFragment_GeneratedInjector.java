/*
 * Declares the entry point that performs member injection on a CreditsFragment.
 */
package com.t.book.features.credits.presentation;

public interface CreditsFragment_GeneratedInjector {
  void injectCreditsFragment(CreditsFragment creditsFragment);
}
