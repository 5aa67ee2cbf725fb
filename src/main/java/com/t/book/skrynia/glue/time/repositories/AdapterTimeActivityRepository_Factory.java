/*
 * Supplies AdapterTimeActivityRepository objects from a stored MainViewCommandProcessor provider:
 * create wraps the provider, and get resolves it and passes the result to newInstance, which runs
 * the constructor.
 */
package com.t.book.skrynia.glue.time.repositories;

import com.t.book.skrynia.MainViewCommandProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterTimeActivityRepository_Factory
    implements Factory<AdapterTimeActivityRepository> {
  private final Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider;

  public AdapterTimeActivityRepository_Factory(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    this.mainViewCommandProcessorProvider = mainViewCommandProcessorProvider;
  }

  @Override
  public AdapterTimeActivityRepository get() {
    // No instance is kept, so each get call resolves the provider again and returns a separate
    // repository; whether repositories share a processor depends on how that provider is scoped.
    return newInstance(mainViewCommandProcessorProvider.get());
  }

  public static AdapterTimeActivityRepository_Factory create(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    return new AdapterTimeActivityRepository_Factory(mainViewCommandProcessorProvider);
  }

  public static AdapterTimeActivityRepository newInstance(
      MainViewCommandProcessor mainViewCommandProcessor) {
    return new AdapterTimeActivityRepository(mainViewCommandProcessor);
  }
}
