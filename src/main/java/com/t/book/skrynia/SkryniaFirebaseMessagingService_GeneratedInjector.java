/*
 * Declares the hook through which the dependency graph injects a SkryniaFirebaseMessagingService's
 * fields.
 */
package com.t.book.skrynia;

public interface SkryniaFirebaseMessagingService_GeneratedInjector {
  void injectSkryniaFirebaseMessagingService(SkryniaFirebaseMessagingService skryniaFirebaseMessagingService);
}
