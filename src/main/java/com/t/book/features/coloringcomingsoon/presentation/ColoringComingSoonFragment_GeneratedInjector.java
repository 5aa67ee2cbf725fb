/*
 * Declares the single method through which a ColoringComingSoonFragment receives its injected
 * dependencies.
 */
package com.t.book.features.coloringcomingsoon.presentation;

public interface ColoringComingSoonFragment_GeneratedInjector {
  void injectColoringComingSoonFragment(ColoringComingSoonFragment coloringComingSoonFragment);
}
