/*
 * Builds AdapterAccountActivityRepository objects around a MainViewCommandProcessor obtained from
 * a provider. The factory caches nothing. Each get() asks the provider again and constructs a
 * fresh repository through newInstance, so any sharing of the processor comes from how that
 * provider is scoped.
 */
package com.t.book.skrynia.glue.account.repositories;

import com.t.book.skrynia.MainViewCommandProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterAccountActivityRepository_Factory implements Factory<AdapterAccountActivityRepository> {
  private final Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider;

  public AdapterAccountActivityRepository_Factory(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    this.mainViewCommandProcessorProvider = mainViewCommandProcessorProvider;
  }

  @Override
  public AdapterAccountActivityRepository get() {
    return newInstance(mainViewCommandProcessorProvider.get());
  }

  /**
   * Only stores the provider. Nothing is resolved until get() runs, which lets the graph be wired
   * before the processor exists.
   */
  public static AdapterAccountActivityRepository_Factory create(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    return new AdapterAccountActivityRepository_Factory(mainViewCommandProcessorProvider);
  }

  /**
   * Direct constructor call with no null check on the processor argument.
   */
  public static AdapterAccountActivityRepository newInstance(
      MainViewCommandProcessor mainViewCommandProcessor) {
    return new AdapterAccountActivityRepository(mainViewCommandProcessor);
  }
}
