/*
 * Declares the single method through which a TimeFragment receives its injected members.
 */
package com.t.book.features.time.presentation;

public interface TimeFragment_GeneratedInjector {
  void injectTimeFragment(TimeFragment timeFragment);
}
