/*
 * Declares the one entry point for injecting members into a given LanguagePickerFragment.
 */
package com.t.book.features.languagepicker.presentation;

public interface LanguagePickerFragment_GeneratedInjector {
  void injectLanguagePickerFragment(LanguagePickerFragment languagePickerFragment);
}
