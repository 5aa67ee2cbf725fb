/*
 * Declares the hook through which an ActionPopUpFragment instance receives its injected
 * dependencies.
 */
package com.t.book.features.actionpopup.presentation;

public interface ActionPopUpFragment_GeneratedInjector {
  void injectActionPopUpFragment(ActionPopUpFragment actionPopUpFragment);
}
