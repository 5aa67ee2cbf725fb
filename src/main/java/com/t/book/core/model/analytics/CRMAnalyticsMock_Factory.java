/*
 * Supplies CRMAnalyticsMock objects to Dagger. get() asks the stored Context provider for a
 * context and hands it to newInstance, which constructs a new CRMAnalyticsMock on every call.
 */
package com.t.book.core.model.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CRMAnalyticsMock_Factory implements Factory<CRMAnalyticsMock> {
  private final Provider<Context> contextProvider;

  public CRMAnalyticsMock_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CRMAnalyticsMock get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider. The Context is not fetched until get() runs.
   */
  public static CRMAnalyticsMock_Factory create(Provider<Context> contextProvider) {
    return new CRMAnalyticsMock_Factory(contextProvider);
  }

  public static CRMAnalyticsMock newInstance(Context context) {
    return new CRMAnalyticsMock(context);
  }
}
