/*
 * Creates AdapterActionPopUpActivityRepository objects bound to a MainViewCommandProcessor from a
 * provider. get() resolves the processor and delegates to newInstance, producing a new repository
 * on every call. Sharing of the processor between repositories depends only on the provider's
 * scoping.
 */
package com.t.book.skrynia.glue.actionpopup.repositories;

import com.t.book.skrynia.MainViewCommandProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterActionPopUpActivityRepository_Factory implements Factory<AdapterActionPopUpActivityRepository> {
  private final Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider;

  public AdapterActionPopUpActivityRepository_Factory(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    this.mainViewCommandProcessorProvider = mainViewCommandProcessorProvider;
  }

  @Override
  public AdapterActionPopUpActivityRepository get() {
    return newInstance(mainViewCommandProcessorProvider.get());
  }

  /**
   * Stores the provider without calling it, so the processor is looked up lazily at get() time.
   */
  public static AdapterActionPopUpActivityRepository_Factory create(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    return new AdapterActionPopUpActivityRepository_Factory(mainViewCommandProcessorProvider);
  }

  /**
   * Lets callers with an already resolved processor build the repository without going through a
   * provider.
   */
  public static AdapterActionPopUpActivityRepository newInstance(
      MainViewCommandProcessor mainViewCommandProcessor) {
    return new AdapterActionPopUpActivityRepository(mainViewCommandProcessor);
  }
}
