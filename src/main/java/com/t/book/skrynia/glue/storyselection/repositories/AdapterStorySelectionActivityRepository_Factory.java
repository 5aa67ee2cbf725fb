/*
 * Builds AdapterStorySelectionActivityRepository objects that wrap a MainViewCommandProcessor.
 * Dagger-facing code calls create to get a factory holding the provider, then calls get() per
 * request. Code that already has a processor can call newInstance directly and skip the provider.
 */
package com.t.book.skrynia.glue.storyselection.repositories;

import com.t.book.skrynia.MainViewCommandProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterStorySelectionActivityRepository_Factory implements Factory<AdapterStorySelectionActivityRepository> {
  private final Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider;

  public AdapterStorySelectionActivityRepository_Factory(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    this.mainViewCommandProcessorProvider = mainViewCommandProcessorProvider;
  }

  @Override
  public AdapterStorySelectionActivityRepository get() {
    // The processor is resolved here rather than in the constructor, so creating the factory never
    // triggers building its dependency.
    return newInstance(mainViewCommandProcessorProvider.get());
  }

  public static AdapterStorySelectionActivityRepository_Factory create(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    return new AdapterStorySelectionActivityRepository_Factory(mainViewCommandProcessorProvider);
  }

  public static AdapterStorySelectionActivityRepository newInstance(
      MainViewCommandProcessor mainViewCommandProcessor) {
    return new AdapterStorySelectionActivityRepository(mainViewCommandProcessor);
  }
}
