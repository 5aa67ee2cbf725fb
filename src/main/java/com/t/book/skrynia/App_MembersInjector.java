/*
 * Fills App's subscriptionManager field from a provider by direct field assignment, so that field
 * must be visible to this package and cannot be final. injectMembers asks the provider once per
 * call. The static injectSubscriptionManager lets a caller set a value it has already resolved.
 */
package com.t.book.skrynia;

import com.t.book.core.model.subscription.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public App_MembersInjector(Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<App> create(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new App_MembersInjector(subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  public static void injectSubscriptionManager(App instance,
      SubscriptionManager subscriptionManager) {
    // Plain assignment overwrites any earlier value, so calling injectMembers twice replaces the
    // field with a fresh provider result.
    instance.subscriptionManager = subscriptionManager;
  }
}
