/*
 * Supplies AdapterTutorialLegacyActivityRepository objects from a stored MainViewCommandProcessor
 * provider: create wraps the provider, and get resolves it and hands the processor to newInstance,
 * which runs the constructor.
 */
package com.t.book.skrynia.glue.tutoriallegacy.repositories;

import com.t.book.skrynia.MainViewCommandProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterTutorialLegacyActivityRepository_Factory
    implements Factory<AdapterTutorialLegacyActivityRepository> {
  private final Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider;

  public AdapterTutorialLegacyActivityRepository_Factory(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    this.mainViewCommandProcessorProvider = mainViewCommandProcessorProvider;
  }

  @Override
  public AdapterTutorialLegacyActivityRepository get() {
    return newInstance(mainViewCommandProcessorProvider.get());
  }

  public static AdapterTutorialLegacyActivityRepository_Factory create(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    return new AdapterTutorialLegacyActivityRepository_Factory(mainViewCommandProcessorProvider);
  }

  public static AdapterTutorialLegacyActivityRepository newInstance(
      MainViewCommandProcessor mainViewCommandProcessor) {
    return new AdapterTutorialLegacyActivityRepository(mainViewCommandProcessor);
  }
}
