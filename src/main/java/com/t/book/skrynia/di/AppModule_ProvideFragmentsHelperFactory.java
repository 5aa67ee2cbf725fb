/*
 * Provides FragmentsHelper by feeding a CRMAnalytics from crmAnalyticsProvider into
 * AppModule.provideFragmentsHelper each time get() runs. The work lives in the static
 * provideFragmentsHelper, shared by get() and by direct callers that already hold a CRMAnalytics.
 * Its checkNotNullFromProvides call throws NullPointerException when the module returns null.
 */
package com.t.book.skrynia.di;

import com.t.book.core.model.FragmentsHelper;
import com.t.book.core.model.analytics.CRMAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFragmentsHelperFactory implements Factory<FragmentsHelper> {
  private final AppModule module;

  private final Provider<CRMAnalytics> crmAnalyticsProvider;

  public AppModule_ProvideFragmentsHelperFactory(AppModule module,
      Provider<CRMAnalytics> crmAnalyticsProvider) {
    this.module = module;
    this.crmAnalyticsProvider = crmAnalyticsProvider;
  }

  @Override
  public FragmentsHelper get() {
    // A fresh CRMAnalytics lookup happens on every call; this factory keeps no result between
    // calls.
    return provideFragmentsHelper(module, crmAnalyticsProvider.get());
  }

  public static AppModule_ProvideFragmentsHelperFactory create(AppModule module,
      Provider<CRMAnalytics> crmAnalyticsProvider) {
    return new AppModule_ProvideFragmentsHelperFactory(module, crmAnalyticsProvider);
  }

  public static FragmentsHelper provideFragmentsHelper(AppModule instance,
      CRMAnalytics crmAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentsHelper(crmAnalytics));
  }
}
