/*
 * Declares the one member-injection entry point for a SplashFragment instance.
 */
package com.t.book.features.splash.presentation;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
