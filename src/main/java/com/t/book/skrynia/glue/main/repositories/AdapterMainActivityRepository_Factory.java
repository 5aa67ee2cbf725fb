/*
 * Lets Dagger build AdapterMainActivityRepository objects around a MainViewCommandProcessor. Only
 * the provider is kept, and get resolves the processor when called and passes it to newInstance.
 * Every get therefore yields a new repository, while sharing of the processor is left to the
 * provider's scoping.
 */
package com.t.book.skrynia.glue.main.repositories;

import com.t.book.skrynia.MainViewCommandProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterMainActivityRepository_Factory implements Factory<AdapterMainActivityRepository> {
  private final Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider;

  public AdapterMainActivityRepository_Factory(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    this.mainViewCommandProcessorProvider = mainViewCommandProcessorProvider;
  }

  @Override
  public AdapterMainActivityRepository get() {
    return newInstance(mainViewCommandProcessorProvider.get());
  }

  public static AdapterMainActivityRepository_Factory create(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    return new AdapterMainActivityRepository_Factory(mainViewCommandProcessorProvider);
  }

  /**
   * Bypasses the provider for callers holding a resolved processor.
   */
  public static AdapterMainActivityRepository newInstance(
      MainViewCommandProcessor mainViewCommandProcessor) {
    return new AdapterMainActivityRepository(mainViewCommandProcessor);
  }
}
