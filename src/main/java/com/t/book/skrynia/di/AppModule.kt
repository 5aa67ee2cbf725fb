/*
 * Wires the app's shared services into Dagger, with each provider building one implementation and
 * most marked @Singleton so every injection site in the component shares one instance.
 * Dependencies chain through the graph: SharedPreferences feeds EncryptedPrefs, which together
 * with CRMAnalytics and LanguageManager feeds EncryptedPrefsDataSource. That data source then
 * backs both SubscriptionManager and AuthNetworkRepository. CRMAnalytics also feeds
 * FragmentsHelper, which in turn feeds TutorialViewHelper and AuthNetworkRepository.
 */
package com.t.book.skrynia.di

import android.content.Context
import android.content.SharedPreferences
import com.t.book.core.AuthNetworkRepository
import com.t.book.core.model.AuthApiService
import com.t.book.core.model.FragmentsHelper
import com.t.book.core.model.SubscriptionNetworkRepository
import com.t.book.core.model.analytics.CRMAnalytics
import com.t.book.core.model.analytics.CRMAnalyticsImpl
import com.t.book.core.model.localization.LanguageManager
import com.t.book.core.model.network.ContentDownloader
import com.t.book.core.model.network.ContentDownloaderImpl
import com.t.book.core.model.network.utils.NetworkUtils
import com.t.book.core.model.prefs.EncryptedPrefs
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.core.model.prefs.EncryptedPrefsDataSourceImpl
import com.t.book.core.model.prefs.EncryptedPrefsImpl
import com.t.book.core.model.subscription.SubscriptionManager
import com.t.book.core.model.tutorial.TutorialViewHelper
import com.t.book.core.presentation.AssetsManager
import com.t.book.core.presentation.CreditsHelper
import com.t.book.core.presentation.LogicRepository
import com.t.book.skrynia.AssetsManagerImpl
import com.t.book.skrynia.FragmentsHelperImpl
import com.t.book.skrynia.TutorialViewHelperImpl
import com.t.book.skrynia.data.CreditsHelperImpl
import com.t.book.skrynia.data.SubscriptionManagerImpl
import com.t.book.skrynia.localization.CustomLanguageManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton

@Module
class AppModule {
    /**
     * This provider is unscoped, so Dagger calls it on each request. Android still returns the
     * same SharedPreferences object for a given file name within the process, so every caller ends
     * up on one store. MODE_PRIVATE limits the file to this app.
     */
    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideEncryptedPrefs(sharedPrefs: SharedPreferences): EncryptedPrefs =
        EncryptedPrefsImpl(sharedPrefs)

    @Provides
    @Singleton
    fun provideEncryptedPrefsRepository(
        encryptedPrefs: EncryptedPrefs,
        crmAnalytics: CRMAnalytics,
        languageManager: LanguageManager,
    ): EncryptedPrefsDataSource = EncryptedPrefsDataSourceImpl(
        encryptedPrefs,
        crmAnalytics,
        languageManager,
    )

    /**
     * The isDebug value comes from provideIsDebug below, matched by the "isDebug" qualifier, so
     * this downloader gets false.
     */
    @Provides
    @Singleton
    fun provideContentDownloader(
        @ApplicationContext context: Context,
        networkUtils: NetworkUtils,
        @Named("isDebug") isDebug: Boolean,
    ): ContentDownloader =
        ContentDownloaderImpl(
            mContext = context,
            networkUtils = networkUtils,
            isDebug = isDebug,
        )

    @Provides
    @Singleton
    fun provideLogicRepository(
        @ApplicationContext context: Context,
    ): LogicRepository =
        LogicRepository(context)

    @Provides
    @Singleton
    fun provideLanguageManager(): LanguageManager =
        CustomLanguageManager()

    /**
     * SubscriptionNetworkRepository has no provider in this module, so the component must obtain
     * it from another binding or Dagger fails to build the graph.
     */
    @Provides
    @Singleton
    fun provideSubscriptionManager(
        @ApplicationContext context: Context,
        encryptedPrefsDataSource: EncryptedPrefsDataSource,
        subscriptionNetworkRepository: SubscriptionNetworkRepository,
        @Named("isDebug") isDebug: Boolean,
    ): SubscriptionManager = SubscriptionManagerImpl(
        applicationContext = context,
        encryptedSharedPreferences = encryptedPrefsDataSource,
        subscriptionNetworkRepository = subscriptionNetworkRepository,
        isDebug = isDebug,
    )

    /**
     * The first request for this repository also creates the FragmentsHelper and CRMAnalytics
     * singletons if they do not exist yet.
     */
    @Provides
    @Singleton
    fun provideAuthNetworkRepository(
        encryptedPrefsDataSource: EncryptedPrefsDataSource,
        api: AuthApiService,
        networkUtils: NetworkUtils,
        fragmentsHelper: FragmentsHelper,
    ): AuthNetworkRepository = AuthNetworkRepository(
        encryptedPrefsDataSource = encryptedPrefsDataSource,
        api = api,
        fragmentsHelper = fragmentsHelper,
        networkUtils = networkUtils,
    )

    @Provides
    @Singleton
    fun provideAssetsManager(): AssetsManager =
        AssetsManagerImpl()

    @Provides
    @Singleton
    fun creditsHelperImpl(
        @ApplicationContext context: Context,
    ): CreditsHelper =
        CreditsHelperImpl(
            context = context,
        )

    @Provides
    @Singleton
    fun provideCRMAnalytics(
        @ApplicationContext context: Context,
    ): CRMAnalytics =
        CRMAnalyticsImpl(
            context = context,
        )

    @Provides
    @Singleton
    fun provideFragmentsHelper(
        crmAnalytics: CRMAnalytics,
    ): FragmentsHelper =
        FragmentsHelperImpl(
            crmAnalytics = crmAnalytics,
        )

    @Provides
    @Singleton
    fun provideTutorialViewHelper(
        fragmentsHelper: FragmentsHelper,
    ): TutorialViewHelper =
        TutorialViewHelperImpl(
            fragmentsHelper = fragmentsHelper,
        )


    @Provides
    @Named("applicationId")
    fun provideApplicationId(): String =
        "com.t.book.skrynia"

    @Provides
    @Named("appVersion")
    fun provideAppVersion(): String =
        "3.0.2"

    /**
     * ContentDownloaderImpl and SubscriptionManagerImpl both read this value, so changing it
     * affects both at once.
     */
    @Provides
    @Named("isDebug")
    fun provideIsDebug(): Boolean =
        false

    companion object {
        /**
         * Changing this name opens a different file, so values saved under the old name would no
         * longer be read.
         */
        private const val SHARED_PREFS_FILENAME = "shared_prefs"
    }
}
