/*
 * Lets Dagger build AdapterOurProductsActivityRepository objects around a
 * MainViewCommandProcessor. The factory keeps the provider rather than a processor, so the lookup
 * happens inside each get call. The result goes to newInstance, which constructs a new repository
 * every time.
 */
package com.t.book.skrynia.glue.ourproducts.repositories;

import com.t.book.skrynia.MainViewCommandProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterOurProductsActivityRepository_Factory implements Factory<AdapterOurProductsActivityRepository> {
  /**
   * Queried once per get call; how many processor instances exist depends on this provider's
   * binding.
   */
  private final Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider;

  public AdapterOurProductsActivityRepository_Factory(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    this.mainViewCommandProcessorProvider = mainViewCommandProcessorProvider;
  }

  @Override
  public AdapterOurProductsActivityRepository get() {
    return newInstance(mainViewCommandProcessorProvider.get());
  }

  public static AdapterOurProductsActivityRepository_Factory create(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    return new AdapterOurProductsActivityRepository_Factory(mainViewCommandProcessorProvider);
  }

  public static AdapterOurProductsActivityRepository newInstance(
      MainViewCommandProcessor mainViewCommandProcessor) {
    return new AdapterOurProductsActivityRepository(mainViewCommandProcessor);
  }
}
