/*
 * Supplies AdapterColoringComingSoonActivityRepository objects through Dagger's Factory contract:
 * the factory keeps a Provider of MainViewCommandProcessor, and get asks it for a processor and
 * passes it to newInstance, which calls the repository constructor.
 */
package com.t.book.skrynia.glue.coloringcomingsoon.repositories;

import com.t.book.skrynia.MainViewCommandProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterColoringComingSoonActivityRepository_Factory implements Factory<AdapterColoringComingSoonActivityRepository> {
  /**
   * Stored unresolved, so a processor is requested only when get runs, once for each call.
   */
  private final Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider;

  public AdapterColoringComingSoonActivityRepository_Factory(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    this.mainViewCommandProcessorProvider = mainViewCommandProcessorProvider;
  }

  @Override
  public AdapterColoringComingSoonActivityRepository get() {
    // Every call constructs a new repository; whether the processor inside is shared depends on
    // how the supplied provider is scoped.
    return newInstance(mainViewCommandProcessorProvider.get());
  }

  public static AdapterColoringComingSoonActivityRepository_Factory create(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    return new AdapterColoringComingSoonActivityRepository_Factory(mainViewCommandProcessorProvider);
  }

  /**
   * Builds the repository directly from a processor the caller already holds, bypassing any
   * provider.
   */
  public static AdapterColoringComingSoonActivityRepository newInstance(
      MainViewCommandProcessor mainViewCommandProcessor) {
    return new AdapterColoringComingSoonActivityRepository(mainViewCommandProcessor);
  }
}
