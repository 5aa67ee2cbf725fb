/*
 * Supplies AdapterFavoritesListPopUpActivityRepository objects through Dagger's Factory contract:
 * a stored Provider of MainViewCommandProcessor is queried in get, and newInstance hands the
 * result to the repository constructor.
 */
package com.t.book.skrynia.glue.favoriteslistpopup.repositories;

import com.t.book.skrynia.MainViewCommandProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterFavoritesListPopUpActivityRepository_Factory implements Factory<AdapterFavoritesListPopUpActivityRepository> {
  /**
   * Kept unresolved so no processor is needed until get is called, once for each call.
   */
  private final Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider;

  public AdapterFavoritesListPopUpActivityRepository_Factory(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    this.mainViewCommandProcessorProvider = mainViewCommandProcessorProvider;
  }

  @Override
  public AdapterFavoritesListPopUpActivityRepository get() {
    // Every call returns a newly constructed repository; the provider's scope alone decides
    // whether the processor inside is shared.
    return newInstance(mainViewCommandProcessorProvider.get());
  }

  public static AdapterFavoritesListPopUpActivityRepository_Factory create(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    return new AdapterFavoritesListPopUpActivityRepository_Factory(mainViewCommandProcessorProvider);
  }

  /**
   * Builds the repository from a processor the caller already holds, bypassing any provider.
   */
  public static AdapterFavoritesListPopUpActivityRepository newInstance(
      MainViewCommandProcessor mainViewCommandProcessor) {
    return new AdapterFavoritesListPopUpActivityRepository(mainViewCommandProcessor);
  }
}
