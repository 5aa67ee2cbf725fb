/*
 * Declares the one method through which the dependency graph injects a ColoringPauseFragment's
 * fields.
 */
package com.t.book.features.coloring.coloringpause.presentation;

public interface ColoringPauseFragment_GeneratedInjector {
  void injectColoringPauseFragment(ColoringPauseFragment coloringPauseFragment);
}
