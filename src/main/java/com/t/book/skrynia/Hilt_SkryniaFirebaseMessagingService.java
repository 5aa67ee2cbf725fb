/*
 * Injects the service in onCreate through a service component manager that is created once,
 * lazily, under a lock. generatedComponent returns that manager's component.
 */
package com.t.book.skrynia;

import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of the @AndroidEntryPoint SkryniaFirebaseMessagingService, as hilt-android-compiler 2.51.1
 * generates it: injects the service in onCreate.
 */
public abstract class Hilt_SkryniaFirebaseMessagingService extends FirebaseMessagingService
    implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;
  private boolean injected;

  protected Hilt_SkryniaFirebaseMessagingService() {
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so injected fields are already set when the base
    // service's setup runs.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile field and the second null check inside the lock give one manager even when two
    // threads call at once.
    if (componentManager == null) {
      synchronized (this) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag makes repeated calls a no-op.
    if (!injected) {
      injected = true;
      ((SkryniaFirebaseMessagingService_GeneratedInjector) generatedComponent())
          .injectSkryniaFirebaseMessagingService((SkryniaFirebaseMessagingService) (Object) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
