/*
 * Declares the one member-injection entry point for a SignInFragment instance.
 */
package com.t.book.features.signin.presentation;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
