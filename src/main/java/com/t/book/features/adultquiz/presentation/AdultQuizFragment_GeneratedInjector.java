/*
 * Declares the method the injection component uses to fill an AdultQuizFragment's injected
 * members.
 */
package com.t.book.features.adultquiz.presentation;

public interface AdultQuizFragment_GeneratedInjector {
  void injectAdultQuizFragment(AdultQuizFragment adultQuizFragment);
}
