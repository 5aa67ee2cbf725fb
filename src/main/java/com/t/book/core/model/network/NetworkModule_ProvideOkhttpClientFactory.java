/*
 * Supplies the OkHttpClient binding from NetworkModule. get() resolves an EncryptedPrefsDataSource
 * and an AuthNetworkRepository from its providers. provideOkhttpClient then passes them to the
 * module's provideOkhttpClient and rejects a null client through
 * Preconditions.checkNotNullFromProvides. No client is built when the factory is created, and each
 * get() asks the module again, so whether one client is shared depends on how this binding is
 * scoped.
 */
package com.t.book.core.model.network;

import com.t.book.core.AuthNetworkRepository;
import com.t.book.core.model.prefs.EncryptedPrefsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider;

  /**
   * Typed against com.t.book.core.AuthNetworkRepository, a different package from the repository
   * types used elsewhere in this module's factories.
   */
  private final Provider<AuthNetworkRepository> authNetworkRepositoryProvider;

  public NetworkModule_ProvideOkhttpClientFactory(NetworkModule module,
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider,
      Provider<AuthNetworkRepository> authNetworkRepositoryProvider) {
    this.module = module;
    this.encryptedPrefsDataSourceProvider = encryptedPrefsDataSourceProvider;
    this.authNetworkRepositoryProvider = authNetworkRepositoryProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkhttpClient(module, encryptedPrefsDataSourceProvider.get(), authNetworkRepositoryProvider.get());
  }

  public static NetworkModule_ProvideOkhttpClientFactory create(NetworkModule module,
      Provider<EncryptedPrefsDataSource> encryptedPrefsDataSourceProvider,
      Provider<AuthNetworkRepository> authNetworkRepositoryProvider) {
    return new NetworkModule_ProvideOkhttpClientFactory(module, encryptedPrefsDataSourceProvider, authNetworkRepositoryProvider);
  }

  /**
   * Direct callers must supply both dependencies already built; the null check behaves the same as
   * in get().
   */
  public static OkHttpClient provideOkhttpClient(NetworkModule instance,
      EncryptedPrefsDataSource encryptedPrefsDataSource,
      AuthNetworkRepository authNetworkRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkhttpClient(encryptedPrefsDataSource, authNetworkRepository));
  }
}
