/*
 * Builds AdapterProgressActivityRepository objects for Dagger from a MainViewCommandProcessor. The
 * factory keeps a Provider, not a processor, so each get() fetches a processor at call time and
 * passes it to newInstance(). Callers that already hold a processor can call newInstance()
 * directly and skip the Provider.
 */
package com.t.book.skrynia.glue.progress.repositories;

import com.t.book.skrynia.MainViewCommandProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterProgressActivityRepository_Factory
    implements Factory<AdapterProgressActivityRepository> {
  /**
   * Resolved lazily on each get(), so the processor need not exist when this factory is created.
   */
  private final Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider;

  public AdapterProgressActivityRepository_Factory(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    this.mainViewCommandProcessorProvider = mainViewCommandProcessorProvider;
  }

  @Override
  public AdapterProgressActivityRepository get() {
    // Each call constructs a new repository; whether they share a processor is up to the Provider.
    return newInstance(mainViewCommandProcessorProvider.get());
  }

  public static AdapterProgressActivityRepository_Factory create(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    return new AdapterProgressActivityRepository_Factory(mainViewCommandProcessorProvider);
  }

  public static AdapterProgressActivityRepository newInstance(
      MainViewCommandProcessor mainViewCommandProcessor) {
    return new AdapterProgressActivityRepository(mainViewCommandProcessor);
  }
}
