/*
 * Builds AnalyticsManager instances for Dagger. get() pulls a NetworkUtils, an
 * AnalyticsNetworkRepository and a CRMAnalytics from the three stored providers, in that order,
 * and passes them to newInstance, which calls the constructor directly. Because newInstance runs
 * `new` each time, every get() yields a new manager. Its collaborators are fresh or shared only as
 * their own providers decide.
 */
package com.t.book.core.model.analytics;

import com.t.book.core.model.AnalyticsNetworkRepository;
import com.t.book.core.model.network.utils.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<AnalyticsNetworkRepository> analyticsNetworkRepositoryProvider;

  private final Provider<CRMAnalytics> crmAnalyticsProvider;

  public AnalyticsManager_Factory(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AnalyticsNetworkRepository> analyticsNetworkRepositoryProvider,
      Provider<CRMAnalytics> crmAnalyticsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.analyticsNetworkRepositoryProvider = analyticsNetworkRepositoryProvider;
    this.crmAnalyticsProvider = crmAnalyticsProvider;
  }

  @Override
  public AnalyticsManager get() {
    return newInstance(
        networkUtilsProvider.get(),
        analyticsNetworkRepositoryProvider.get(),
        crmAnalyticsProvider.get());
  }

  /**
   * Only wraps the providers. No provider is called until get() runs.
   */
  public static AnalyticsManager_Factory create(
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AnalyticsNetworkRepository> analyticsNetworkRepositoryProvider,
      Provider<CRMAnalytics> crmAnalyticsProvider) {
    return new AnalyticsManager_Factory(networkUtilsProvider, analyticsNetworkRepositoryProvider, crmAnalyticsProvider);
  }

  /**
   * Static so that a caller already holding all three dependencies can build a manager without
   * this factory or its providers.
   */
  public static AnalyticsManager newInstance(NetworkUtils networkUtils,
      AnalyticsNetworkRepository analyticsNetworkRepository, CRMAnalytics crmAnalytics) {
    return new AnalyticsManager(networkUtils, analyticsNetworkRepository, crmAnalytics);
  }
}
