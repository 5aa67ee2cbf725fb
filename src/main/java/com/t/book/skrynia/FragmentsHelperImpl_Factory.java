/*
 * Supplies FragmentsHelperImpl instances for Dagger by taking a CRMAnalytics from its provider on
 * every get() and handing it to the constructor through newInstance. create() only stores the
 * provider, so no analytics object is resolved until get() runs.
 */
package com.t.book.skrynia;

import com.t.book.core.model.analytics.CRMAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentsHelperImpl_Factory implements Factory<FragmentsHelperImpl> {
  private final Provider<CRMAnalytics> crmAnalyticsProvider;

  public FragmentsHelperImpl_Factory(Provider<CRMAnalytics> crmAnalyticsProvider) {
    this.crmAnalyticsProvider = crmAnalyticsProvider;
  }

  @Override
  public FragmentsHelperImpl get() {
    return newInstance(crmAnalyticsProvider.get());
  }

  public static FragmentsHelperImpl_Factory create(Provider<CRMAnalytics> crmAnalyticsProvider) {
    return new FragmentsHelperImpl_Factory(crmAnalyticsProvider);
  }

  public static FragmentsHelperImpl newInstance(CRMAnalytics crmAnalytics) {
    return new FragmentsHelperImpl(crmAnalytics);
  }
}
