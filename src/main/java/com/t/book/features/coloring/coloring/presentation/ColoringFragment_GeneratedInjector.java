package com.t.book.features.coloring.coloring.presentation;

/**
 * Hilt's component implements this to inject the fields of a ColoringFragment instance.
 */
public interface ColoringFragment_GeneratedInjector {
  void injectColoringFragment(ColoringFragment coloringFragment);
}
