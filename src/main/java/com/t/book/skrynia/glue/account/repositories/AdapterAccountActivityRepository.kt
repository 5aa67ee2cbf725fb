/*
 * Adapts the account feature's AccountActivityRepository contract to the main app. The three
 * action methods pass their arguments into lambdas handed to the command processor. The three
 * properties are answered synchronously from constants and never go through the processor.
 */
package com.t.book.skrynia.glue.account.repositories

import com.t.book.core.model.AppType
import com.t.book.features.account.domain.AccountActivityRepository
import com.t.book.skrynia.MainActivity
import com.t.book.skrynia.MainViewCommandProcessor
import com.t.book.skrynia.data.BaseValues
import javax.inject.Inject

/**
 * Calls are queued on MainViewCommandProcessor rather than run directly, and each runs on
 * MainActivity.
 */
class AdapterAccountActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor,
) : AccountActivityRepository {

    override fun startClickSound() {
        mainViewCommandProcessor.enqueue { it.startClickSound() }
    }

    override fun openLink(link: String) {
        // The feature's link is passed unchanged as the url argument of MainActivity.openLink.
        mainViewCommandProcessor.enqueue { it.openLink(url = link) }
    }

    override fun setBackgroundSaturation(value: Float) {
        mainViewCommandProcessor.enqueue { it.setBackgroundSaturation(value = value) }
    }

    /**
     * This is a getter, so BaseValues is read again on each access instead of being stored.
     */
    override val appType: AppType
        get() = BaseValues.APP_TYPE

    override val appleClientId: String
        get() = "YOUR_APPLE_CLIENT_ID"

    override val appleRedirectUri: String
        get() = "https://redirect.example/siwa"
}
