/*
 * Connects the paywall feature to the host app. Constant lookups, such as the subscription prefix
 * and the app type, return fixed values at once. Every action that needs the screen is wrapped in
 * a Command and queued on MainViewCommandProcessor, which runs it later with an activity. Each
 * command casts that activity to MainActivity, so the cast fails if the processor passes any other
 * activity type.
 */
package com.t.book.skrynia.glue.paywall.home.repositories

import com.t.book.core.model.AppType
import com.t.book.core.presentation.base.commands.Command
import com.t.book.core.presentation.model.analytics.Events
import com.t.book.features.paywall.domain.PaywallActivityRepository
import com.t.book.skrynia.MainActivity
import com.t.book.skrynia.MainViewCommandProcessor
import com.t.book.skrynia.data.BaseValues
import javax.inject.Inject

class AdapterPaywallActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor
) : PaywallActivityRepository {
    override fun updateViewsOnSuccessfulPurchase() {}

    override fun getSubscriptionPrefix(): String {
        return "subscription.skrynia:"
    }

    /**
     * Reads the shared BaseValues constant, so the paywall sees the same app type as the rest of
     * the app.
     */
    override fun getAppType(): AppType {
        return BaseValues.APP_TYPE
    }

    override fun openPrivacyPolicy() {
        // Nothing opens at call time. The link opens only when the processor runs the queued
        // command.
        mainViewCommandProcessor.enqueue(Command { activity ->
            (activity as MainActivity).openLink("https://publisher.example/privacy")
        })
    }

    override fun openTermsOfUse() {
        mainViewCommandProcessor.enqueue(Command { activity ->
            (activity as MainActivity).openLink("https://publisher.example/terms")
        })
    }

    /**
     * This overload sends an extra value with the button event. The next one logs the event alone,
     * and both go through the queue.
     */
    override fun logFirebaseButtonEvent(events: Events.Buttons, value: String) {
        mainViewCommandProcessor.enqueue(Command { activity ->
            (activity as MainActivity).logFirebaseButtonEvent(events, value)
        })
    }

    override fun logFirebaseButtonEvent(events: Events.Buttons) {
        mainViewCommandProcessor.enqueue(Command { activity ->
            (activity as MainActivity).logFirebaseButtonEvent(events)
        })
    }

    override fun startClickSound() {
        mainViewCommandProcessor.enqueue(Command { activity ->
            (activity as MainActivity).startClickSound()
        })
    }
}
