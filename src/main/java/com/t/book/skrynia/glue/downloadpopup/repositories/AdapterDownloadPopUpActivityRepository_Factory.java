/*
 * Supplies AdapterDownloadPopUpActivityRepository objects through Dagger's Factory contract: get
 * pulls a MainViewCommandProcessor from the stored provider and newInstance passes it to the
 * repository constructor.
 */
package com.t.book.skrynia.glue.downloadpopup.repositories;

import com.t.book.skrynia.MainViewCommandProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterDownloadPopUpActivityRepository_Factory implements Factory<AdapterDownloadPopUpActivityRepository> {
  /**
   * Held as a provider, so the processor is obtained lazily, once per get call.
   */
  private final Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider;

  public AdapterDownloadPopUpActivityRepository_Factory(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    this.mainViewCommandProcessorProvider = mainViewCommandProcessorProvider;
  }

  @Override
  public AdapterDownloadPopUpActivityRepository get() {
    // A new repository comes back each time; the provider's scope decides whether processors
    // repeat across calls.
    return newInstance(mainViewCommandProcessorProvider.get());
  }

  public static AdapterDownloadPopUpActivityRepository_Factory create(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    return new AdapterDownloadPopUpActivityRepository_Factory(mainViewCommandProcessorProvider);
  }

  /**
   * Direct construction path for a processor the caller already has.
   */
  public static AdapterDownloadPopUpActivityRepository newInstance(
      MainViewCommandProcessor mainViewCommandProcessor) {
    return new AdapterDownloadPopUpActivityRepository(mainViewCommandProcessor);
  }
}
