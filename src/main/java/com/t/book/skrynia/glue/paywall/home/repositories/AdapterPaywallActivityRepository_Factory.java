/*
 * Builds AdapterPaywallActivityRepository objects for Dagger from a MainViewCommandProcessor. The
 * factory stores a Provider rather than a processor, so each get() asks the Provider for a
 * processor at that moment and passes it to newInstance(). Callers that already hold a processor
 * can call newInstance() directly and skip the Provider.
 */
package com.t.book.skrynia.glue.paywall.home.repositories;

import com.t.book.skrynia.MainViewCommandProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterPaywallActivityRepository_Factory
    implements Factory<AdapterPaywallActivityRepository> {
  /**
   * Resolved lazily, on each get() and not at construction, so building the factory does not
   * require the processor to exist yet.
   */
  private final Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider;

  public AdapterPaywallActivityRepository_Factory(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    this.mainViewCommandProcessorProvider = mainViewCommandProcessorProvider;
  }

  @Override
  public AdapterPaywallActivityRepository get() {
    // Each call constructs a new repository; whether they share one processor depends on how the
    // Provider is bound.
    return newInstance(mainViewCommandProcessorProvider.get());
  }

  public static AdapterPaywallActivityRepository_Factory create(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    return new AdapterPaywallActivityRepository_Factory(mainViewCommandProcessorProvider);
  }

  public static AdapterPaywallActivityRepository newInstance(
      MainViewCommandProcessor mainViewCommandProcessor) {
    return new AdapterPaywallActivityRepository(mainViewCommandProcessor);
  }
}
