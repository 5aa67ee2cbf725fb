/*
 * Supplies MainViewModel instances for Dagger from five providers: a command processor, encrypted
 * prefs, a router, a subscription manager and an analytics manager. get() resolves each provider
 * anew and passes the values to newInstance, which calls the view model constructor directly.
 * create() stores the providers without resolving any of them. Whether two view models share one
 * command processor or router depends on the scopes of those bindings rather than on this factory.
 */
package com.t.book.skrynia;

import com.t.book.core.model.analytics.AnalyticsManager;
import com.t.book.core.model.prefs.EncryptedPrefsDataSource;
import com.t.book.core.model.subscription.SubscriptionManager;
import com.t.book.core.presentation.navigation.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainViewCommandProcessor> mCommandsProvider;

  private final Provider<EncryptedPrefsDataSource> mEncryptedPrefsDataSourceProvider;

  private final Provider<Router> mRouterProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public MainViewModel_Factory(Provider<MainViewCommandProcessor> mCommandsProvider,
      Provider<EncryptedPrefsDataSource> mEncryptedPrefsDataSourceProvider,
      Provider<Router> mRouterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.mCommandsProvider = mCommandsProvider;
    this.mEncryptedPrefsDataSourceProvider = mEncryptedPrefsDataSourceProvider;
    this.mRouterProvider = mRouterProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are asked left to right; if one throws, the later ones are not asked and no view
    // model is returned.
    return newInstance(mCommandsProvider.get(), mEncryptedPrefsDataSourceProvider.get(), mRouterProvider.get(), subscriptionManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<MainViewCommandProcessor> mCommandsProvider,
      Provider<EncryptedPrefsDataSource> mEncryptedPrefsDataSourceProvider,
      Provider<Router> mRouterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MainViewModel_Factory(mCommandsProvider, mEncryptedPrefsDataSourceProvider, mRouterProvider, subscriptionManagerProvider, analyticsManagerProvider);
  }

  /**
   * Lets a caller with resolved dependencies build the view model without Provider wrappers; the
   * argument order matches the MainViewModel constructor.
   */
  public static MainViewModel newInstance(MainViewCommandProcessor mCommands,
      EncryptedPrefsDataSource mEncryptedPrefsDataSource, Router mRouter,
      SubscriptionManager subscriptionManager, AnalyticsManager analyticsManager) {
    return new MainViewModel(mCommands, mEncryptedPrefsDataSource, mRouter, subscriptionManager, analyticsManager);
  }
}
