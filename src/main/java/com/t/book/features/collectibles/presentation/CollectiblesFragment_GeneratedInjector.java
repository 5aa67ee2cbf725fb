/*
 * Declares one method that injects dependencies into a CollectiblesFragment instance.
 */
package com.t.book.features.collectibles.presentation;

public interface CollectiblesFragment_GeneratedInjector {
  void injectCollectiblesFragment(CollectiblesFragment collectiblesFragment);
}
