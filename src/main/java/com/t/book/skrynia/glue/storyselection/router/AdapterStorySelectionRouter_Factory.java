/*
 * Builds AdapterStorySelectionRouter objects for Dagger. create stores two providers, and get
 * takes a Router and a MainViewCommandProcessor from them and passes both to newInstance, which
 * calls the constructor. Nothing is cached here, so each get call asks both providers again and
 * returns a new router.
 */
package com.t.book.skrynia.glue.storyselection.router;

import com.t.book.core.presentation.navigation.Router;
import com.t.book.skrynia.MainViewCommandProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdapterStorySelectionRouter_Factory implements Factory<AdapterStorySelectionRouter> {
  private final Provider<Router> routerProvider;

  private final Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider;

  public AdapterStorySelectionRouter_Factory(Provider<Router> routerProvider,
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    this.routerProvider = routerProvider;
    this.mainViewCommandProcessorProvider = mainViewCommandProcessorProvider;
  }

  @Override
  public AdapterStorySelectionRouter get() {
    // Java evaluates arguments left to right, so the Router provider is queried before the command
    // processor provider.
    return newInstance(routerProvider.get(), mainViewCommandProcessorProvider.get());
  }

  public static AdapterStorySelectionRouter_Factory create(Provider<Router> routerProvider,
      Provider<MainViewCommandProcessor> mainViewCommandProcessorProvider) {
    return new AdapterStorySelectionRouter_Factory(routerProvider, mainViewCommandProcessorProvider);
  }

  public static AdapterStorySelectionRouter newInstance(Router router,
      MainViewCommandProcessor mainViewCommandProcessor) {
    return new AdapterStorySelectionRouter(router, mainViewCommandProcessor);
  }
}
