/*
 * Declares the hook through which an AccountFragment instance receives its injected dependencies.
 */
package com.t.book.features.account.presentation;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
