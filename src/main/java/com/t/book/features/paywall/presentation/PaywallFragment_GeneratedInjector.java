/*
 * Declares the single hook that injects dependencies into a PaywallFragment.
 */
package com.t.book.features.paywall.presentation;

public interface PaywallFragment_GeneratedInjector {
  void injectPaywallFragment(PaywallFragment paywallFragment);
}
