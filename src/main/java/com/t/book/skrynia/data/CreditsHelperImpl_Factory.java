/*
 * Builds CreditsHelperImpl objects from a Context supplier: get() asks contextProvider for a
 * Context on every call and passes it to newInstance, which constructs a fresh CreditsHelperImpl
 * each time, so nothing is cached between calls.
 */
package com.t.book.skrynia.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditsHelperImpl_Factory implements Factory<CreditsHelperImpl> {
  private final Provider<Context> contextProvider;

  public CreditsHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CreditsHelperImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CreditsHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new CreditsHelperImpl_Factory(contextProvider);
  }

  public static CreditsHelperImpl newInstance(Context context) {
    return new CreditsHelperImpl(context);
  }
}
