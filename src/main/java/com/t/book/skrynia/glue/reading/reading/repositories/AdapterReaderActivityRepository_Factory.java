/*
 * Builds AdapterReaderActivityRepository objects for Dagger from two inputs: a
 * MainViewCommandProcessor and a LogicRepository. The factory keeps one Provider for each. Each
 * get() resolves both Providers, processor first and then logic repository, and passes them to
 * newInstance(). newInstance() in turn calls the constructor with the arguments in that same
 * order. Callers that already hold both objects can use newInstance() directly.
 */
package com.t.book.skrynia.glue.reading.reading.repositories;

import com.t.book.core.presentation.LogicRepository;
import com.t.book.skrynia.MainViewCommandProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterReaderActivityRepository_Factory
    implements Factory<AdapterReaderActivityRepository> {
  private final Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider;

  /**
   * Like the processor Provider, this one is read only on get(), so neither dependency is needed
   * to build the factory itself.
   */
  private final Provider<LogicRepository> logicRepositoryProvider;

  public AdapterReaderActivityRepository_Factory(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider,
      Provider<LogicRepository> logicRepositoryProvider) {
    this.mainViewCommandProcessorProvider = mainViewCommandProcessorProvider;
    this.logicRepositoryProvider = logicRepositoryProvider;
  }

  @Override
  public AdapterReaderActivityRepository get() {
    // The argument order here must match newInstance(); the two types differ, so a swap would fail
    // to compile rather than mix the values up.
    return newInstance(mainViewCommandProcessorProvider.get(), logicRepositoryProvider.get());
  }

  public static AdapterReaderActivityRepository_Factory create(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider,
      Provider<LogicRepository> logicRepositoryProvider) {
    return new AdapterReaderActivityRepository_Factory(mainViewCommandProcessorProvider, logicRepositoryProvider);
  }

  public static AdapterReaderActivityRepository newInstance(
      MainViewCommandProcessor mainViewCommandProcessor, LogicRepository logicRepository) {
    return new AdapterReaderActivityRepository(mainViewCommandProcessor, logicRepository);
  }
}
