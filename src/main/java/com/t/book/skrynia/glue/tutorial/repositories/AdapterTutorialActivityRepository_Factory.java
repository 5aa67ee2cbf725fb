/*
 * Supplies AdapterTutorialActivityRepository objects from a stored MainViewCommandProcessor
 * provider: create wraps the provider, and get resolves it and hands the processor to newInstance,
 * which runs the constructor.
 */
package com.t.book.skrynia.glue.tutorial.repositories;

import com.t.book.skrynia.MainViewCommandProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterTutorialActivityRepository_Factory
    implements Factory<AdapterTutorialActivityRepository> {
  private final Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider;

  public AdapterTutorialActivityRepository_Factory(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    this.mainViewCommandProcessorProvider = mainViewCommandProcessorProvider;
  }

  @Override
  public AdapterTutorialActivityRepository get() {
    return newInstance(mainViewCommandProcessorProvider.get());
  }

  public static AdapterTutorialActivityRepository_Factory create(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    return new AdapterTutorialActivityRepository_Factory(mainViewCommandProcessorProvider);
  }

  public static AdapterTutorialActivityRepository newInstance(
      MainViewCommandProcessor mainViewCommandProcessor) {
    return new AdapterTutorialActivityRepository(mainViewCommandProcessor);
  }
}
