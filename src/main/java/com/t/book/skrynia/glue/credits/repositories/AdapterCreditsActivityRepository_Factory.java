/*
 * Supplies AdapterCreditsActivityRepository objects through Dagger's Factory contract: the held
 * Provider of MainViewCommandProcessor is queried in get, and newInstance hands the processor to
 * the repository constructor.
 */
package com.t.book.skrynia.glue.credits.repositories;

import com.t.book.skrynia.MainViewCommandProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterCreditsActivityRepository_Factory implements Factory<AdapterCreditsActivityRepository> {
  /**
   * Resolution is deferred until get, so building the factory does not yet require a processor.
   */
  private final Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider;

  public AdapterCreditsActivityRepository_Factory(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    this.mainViewCommandProcessorProvider = mainViewCommandProcessorProvider;
  }

  @Override
  public AdapterCreditsActivityRepository get() {
    // Every call creates another repository; whether the processor is shared depends on the
    // provider's scope.
    return newInstance(mainViewCommandProcessorProvider.get());
  }

  public static AdapterCreditsActivityRepository_Factory create(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    return new AdapterCreditsActivityRepository_Factory(mainViewCommandProcessorProvider);
  }

  /**
   * Lets callers with a ready processor build the repository without a provider.
   */
  public static AdapterCreditsActivityRepository newInstance(
      MainViewCommandProcessor mainViewCommandProcessor) {
    return new AdapterCreditsActivityRepository(mainViewCommandProcessor);
  }
}
