package com.t.book.features.main.presentation;

/**
 * Hilt's component implements this to fill the injected fields of an existing MainFragment.
 */
public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
