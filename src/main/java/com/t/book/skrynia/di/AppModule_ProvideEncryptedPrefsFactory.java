/*
 * Wraps a SharedPreferences instance into EncryptedPrefs by way of
 * AppModule.provideEncryptedPrefs. Each get() takes one SharedPreferences from sharedPrefsProvider
 * and forwards it, with the module, to the static provideEncryptedPrefs. That method can also be
 * called directly when a SharedPreferences is already at hand.
 */
package com.t.book.skrynia.di;

import android.content.SharedPreferences;

import com.t.book.core.model.prefs.EncryptedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEncryptedPrefsFactory implements Factory<EncryptedPrefs> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AppModule_ProvideEncryptedPrefsFactory(AppModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.module = module;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public EncryptedPrefs get() {
    return provideEncryptedPrefs(module, sharedPrefsProvider.get());
  }

  public static AppModule_ProvideEncryptedPrefsFactory create(AppModule module,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AppModule_ProvideEncryptedPrefsFactory(module, sharedPrefsProvider);
  }

  public static EncryptedPrefs provideEncryptedPrefs(AppModule instance,
      SharedPreferences sharedPrefs) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedPrefs(sharedPrefs));
  }
}
