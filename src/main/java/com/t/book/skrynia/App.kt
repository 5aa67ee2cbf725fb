/*
 * Configures the application at startup: it turns on crash collection, passes the package name and
 * version string to the build-value provider, then asks the app set service for an id used to
 * prepare billing. The id request is asynchronous, so billing is prepared later from whichever
 * listener fires for the task's single outcome. Success passes the app set id, while cancellation
 * or failure passes a fresh random UUID.
 */
package com.t.book.skrynia

import com.google.android.gms.appset.AppSet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.t.book.core.model.network.BuildConfigValueProvider
import com.t.book.core.model.subscription.SubscriptionManager
import dagger.hilt.android.HiltAndroidApp
import java.util.UUID
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {

    /**
     * Filled in by Hilt inside super.onCreate(), so it can only be read after that call.
     */
    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    override fun onCreate() {
        super.onCreate()

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        BuildConfigValueProvider.init("com.t.book.skrynia", "3.0.1")

        val client = AppSet.getClient(applicationContext)
        val appSetIdInfo = client.appSetIdInfo
        appSetIdInfo.addOnSuccessListener {
            val appSetId = it.id

            subscriptionManager.prepareBillingClient(appSetId)
        }
        // Without an app set id, a random id is used instead
        appSetIdInfo.addOnCanceledListener {
            subscriptionManager.prepareBillingClient(UUID.randomUUID().toString())
        }
        appSetIdInfo.addOnFailureListener {
            subscriptionManager.prepareBillingClient(UUID.randomUUID().toString())
        }
    }
}
