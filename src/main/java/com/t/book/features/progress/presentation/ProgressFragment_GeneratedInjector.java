/*
 * Declares the method through which Hilt injects dependencies into a ProgressFragment.
 */
package com.t.book.features.progress.presentation;

public interface ProgressFragment_GeneratedInjector {
  void injectProgressFragment(ProgressFragment progressFragment);
}
