package com.t.book.features.reading.reading.presentation;

/**
 * Generated entry point for injection.
 */
public interface ReadingFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the injected fields of the given ReadingFragment.
   */
  void injectReadingFragment(ReadingFragment readingFragment);
}
