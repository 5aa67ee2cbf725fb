/*
 * Declares the hook through which the dependency graph injects the App instance's fields.
 */
package com.t.book.skrynia;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
