/*
 * Builds the Hilt-provided networking graph. An OkHttpClient with auth interception, token refresh
 * and logging feeds one Retrofit instance. Api and ResourcesApi are created from that instance,
 * and they in turn feed the repositories. A second, bare client and Retrofit serve AuthApiService
 * alone. Every provider is a singleton, so all repositories share one client, one Retrofit and one
 * NetworkUtils.
 */
package com.t.book.core.model.network

import android.content.Context
import com.skydoves.retrofit.adapters.result.ResultCallAdapterFactory
import com.t.book.core.AuthNetworkRepository
import com.t.book.core.model.AuthApiService
import com.t.book.core.model.NetworkRepository
import com.t.book.core.model.SubscriptionNetworkRepository
import com.t.book.core.model.network.authenticator.TokenAuthenticator
import com.t.book.core.model.network.interceptor.AuthInterceptor
import com.t.book.core.model.network.resources.ResourcesApi
import com.t.book.core.model.network.utils.NetworkUtils
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Singleton
    @Provides
    internal fun provideApi(retrofit: Retrofit): Api {
        return retrofit.create(Api::class.java)
    }

    @Singleton
    @Provides
    internal fun provideResourcesApi(retrofit: Retrofit): ResourcesApi {
        return retrofit.create(ResourcesApi::class.java)
    }

    /**
     * The base URL is picked from the isDebug flag, and ResultCallAdapterFactory lets service
     * methods declare a Result return type.
     */
    @Singleton
    @Provides
    internal fun provideRetrofit(
        okHttpClient: OkHttpClient,
        @Named("isDebug") isDebug: Boolean,
    ): Retrofit {
        return Retrofit.Builder().apply {
            baseUrl(NetworkBaseValues.getApiUrl(isDebug))
            addConverterFactory(GsonConverterFactory.create())
            addCallAdapterFactory(ResultCallAdapterFactory.create())
            client(okHttpClient)
        }.build()
    }

    /**
     * Every service created from the main Retrofit uses this client, so each of their calls passes
     * AuthInterceptor and, on an authentication challenge, TokenAuthenticator.
     */
    @Singleton
    @Provides
    fun provideOkhttpClient(
        encryptedPrefsDataSource: EncryptedPrefsDataSource,
        authNetworkRepository: AuthNetworkRepository,
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.apply {
            connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            readTimeout(TIMEOUT, TimeUnit.SECONDS)
            addInterceptor(AuthInterceptor(encryptedPrefsDataSource))
            authenticator(TokenAuthenticator(authNetworkRepository = authNetworkRepository))
            // Application interceptors run in the order they are added, so logging sees each
            // request after AuthInterceptor has handled it.
            addInterceptor(provideLoggingInterceptor())
        }

        return builder.build()
    }

    @Singleton
    @Provides
    fun provideNetworkUtils(
        @ApplicationContext context: Context,
        encryptedPrefsDataSource: EncryptedPrefsDataSource
    ): NetworkUtils {
        return NetworkUtils(context, encryptedPrefsDataSource)
    }


    /**
     * NetworkRepository and SubscriptionNetworkRepository receive the same Api and NetworkUtils
     * singletons.
     */
    @Singleton
    @Provides
    fun provideNetworkRepository(
        encryptedPrefsDataSource: EncryptedPrefsDataSource,
        api: Api,
        networkUtils: NetworkUtils,
    ): NetworkRepository =
        NetworkRepository(
            encryptedPrefsDataSource,
            api,
            networkUtils,
        )
    /**
     * As a singleton, one callback registration and one reachability flag are shared across the
     * app.
     */
    @Singleton
    @Provides
    fun provideReachabilityRepository(
        @ApplicationContext context: Context
    ): ReachabilityRepository {
        return ReachabilityRepositoryImpl(context)
    }
    @Singleton
    @Provides
    fun provideSubscriptionNetworkRepository(
        api: Api,
        networkUtils: NetworkUtils,
    ): SubscriptionNetworkRepository =
        SubscriptionNetworkRepository(
            api,
            networkUtils,
        )

    companion object {
        // Seconds, used for both the connect and read timeouts in both clients.
        const val TIMEOUT = 30L
    }

    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // BASIC logs only request lines and response status, without headers or bodies.
        logging.level = HttpLoggingInterceptor.Level.BASIC
        // Keep access tokens out of the log output
        logging.redactHeader("Authorization")

        return logging
    }

    /**
     * Uses its own client with only timeouts and logging, so calls through AuthApiService never
     * pass AuthInterceptor, and a challenge on them never reaches TokenAuthenticator.
     */
    @Singleton
    @Provides
    internal fun provideAuthApi(
        @Named("isDebug") isDebug: Boolean
    ): AuthApiService {
        val okHttpClient = OkHttpClient.Builder().apply {
            connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            readTimeout(TIMEOUT, TimeUnit.SECONDS)
            addInterceptor(provideLoggingInterceptor())
        }.build()

        val retrofit = Retrofit.Builder()
            .baseUrl(NetworkBaseValues.getApiUrl(isDebug))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

        return retrofit.create(AuthApiService::class.java)
    }
}
