/*
 * Declares the single hook that injects dependencies into an OurProductsFragment.
 */
package com.t.book.features.ourproducts.presentation;

public interface OurProductsFragment_GeneratedInjector {
  void injectOurProductsFragment(OurProductsFragment ourProductsFragment);
}
