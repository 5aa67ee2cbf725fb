/*
 * Creates AdapterAdultQuizActivityRepository objects bound to a MainViewCommandProcessor supplied
 * by a provider. Each get() call resolves the processor afresh and constructs a new repository
 * through newInstance. Whether repositories share one processor is decided by the provider's
 * scoping, not here.
 */
package com.t.book.skrynia.glue.adultquiz.repositories;

import com.t.book.skrynia.MainViewCommandProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterAdultQuizActivityRepository_Factory implements Factory<AdapterAdultQuizActivityRepository> {
  private final Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider;

  public AdapterAdultQuizActivityRepository_Factory(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    this.mainViewCommandProcessorProvider = mainViewCommandProcessorProvider;
  }

  @Override
  public AdapterAdultQuizActivityRepository get() {
    return newInstance(mainViewCommandProcessorProvider.get());
  }

  /**
   * Wiring entry point that only captures the provider. The processor is looked up at get() time.
   */
  public static AdapterAdultQuizActivityRepository_Factory create(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    return new AdapterAdultQuizActivityRepository_Factory(mainViewCommandProcessorProvider);
  }

  /**
   * Builds the repository from an already resolved processor without touching any provider.
   */
  public static AdapterAdultQuizActivityRepository newInstance(
      MainViewCommandProcessor mainViewCommandProcessor) {
    return new AdapterAdultQuizActivityRepository(mainViewCommandProcessor);
  }
}
