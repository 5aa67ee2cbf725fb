/*
 * Makes CRMAnalytics injectable by passing a Context from contextProvider into
 * AppModule.provideCRMAnalytics on each get(). The static provideCRMAnalytics is the shared path
 * for both get() and direct callers. Its checkNotNullFromProvides wrapper raises
 * NullPointerException when the module yields null, rather than letting null reach an injection
 * site.
 */
package com.t.book.skrynia.di;

import android.content.Context;

import com.t.book.core.model.analytics.CRMAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCRMAnalyticsFactory implements Factory<CRMAnalytics> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideCRMAnalyticsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CRMAnalytics get() {
    return provideCRMAnalytics(module, contextProvider.get());
  }

  public static AppModule_ProvideCRMAnalyticsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCRMAnalyticsFactory(module, contextProvider);
  }

  public static CRMAnalytics provideCRMAnalytics(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCRMAnalytics(context));
  }
}
