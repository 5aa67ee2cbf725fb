/*
 * Supplies CRMAnalyticsImpl objects to Dagger. get() asks the stored Context provider for a
 * context and hands it to newInstance, which constructs a new CRMAnalyticsImpl on every call.
 */
package com.t.book.core.model.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CRMAnalyticsImpl_Factory implements Factory<CRMAnalyticsImpl> {
  private final Provider<Context> contextProvider;

  public CRMAnalyticsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CRMAnalyticsImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider. The Context is not fetched until get() runs.
   */
  public static CRMAnalyticsImpl_Factory create(Provider<Context> contextProvider) {
    return new CRMAnalyticsImpl_Factory(contextProvider);
  }

  public static CRMAnalyticsImpl newInstance(Context context) {
    return new CRMAnalyticsImpl(context);
  }
}
