/*
 * Lets Dagger build AdapterLanguagePickerActivityRepository objects around a
 * MainViewCommandProcessor. The processor is not fetched when the factory is made. get resolves it
 * from the provider at call time and passes it to newInstance, so each get returns a new
 * repository, and which processor it gets depends on how that provider is scoped.
 */
package com.t.book.skrynia.glue.languagepicker.repositories;

import com.t.book.skrynia.MainViewCommandProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterLanguagePickerActivityRepository_Factory implements Factory<AdapterLanguagePickerActivityRepository> {
  private final Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider;

  public AdapterLanguagePickerActivityRepository_Factory(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    this.mainViewCommandProcessorProvider = mainViewCommandProcessorProvider;
  }

  @Override
  public AdapterLanguagePickerActivityRepository get() {
    return newInstance(mainViewCommandProcessorProvider.get());
  }

  public static AdapterLanguagePickerActivityRepository_Factory create(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    return new AdapterLanguagePickerActivityRepository_Factory(mainViewCommandProcessorProvider);
  }

  /**
   * Used when the processor is already in hand, with no provider lookup.
   */
  public static AdapterLanguagePickerActivityRepository newInstance(
      MainViewCommandProcessor mainViewCommandProcessor) {
    return new AdapterLanguagePickerActivityRepository(mainViewCommandProcessor);
  }
}
