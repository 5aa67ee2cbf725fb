/*
 * Builds AdapterStoryComingSoonActivityRepository objects around a MainViewCommandProcessor,
 * following Dagger's Factory contract. create only stores the provider, and nothing is resolved
 * until get(). get() fetches the processor and passes it through newInstance, so both paths
 * construct the repository the same way.
 */
package com.t.book.skrynia.glue.storycomingsoon.repositories;

import com.t.book.skrynia.MainViewCommandProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterStoryComingSoonActivityRepository_Factory implements Factory<AdapterStoryComingSoonActivityRepository> {
  private final Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider;

  public AdapterStoryComingSoonActivityRepository_Factory(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    this.mainViewCommandProcessorProvider = mainViewCommandProcessorProvider;
  }

  @Override
  public AdapterStoryComingSoonActivityRepository get() {
    // Each call asks the provider anew and returns a new repository; whether the processor itself
    // is shared depends on how the provider is bound.
    return newInstance(mainViewCommandProcessorProvider.get());
  }

  public static AdapterStoryComingSoonActivityRepository_Factory create(
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    return new AdapterStoryComingSoonActivityRepository_Factory(mainViewCommandProcessorProvider);
  }

  public static AdapterStoryComingSoonActivityRepository newInstance(
      MainViewCommandProcessor mainViewCommandProcessor) {
    return new AdapterStoryComingSoonActivityRepository(mainViewCommandProcessor);
  }
}
