/*
 * Turns the sign-in feature's UI requests into work for the main activity. Each such method wraps
 * its action in a Command and enqueues it on MainViewCommandProcessor rather than calling the
 * activity itself. Each command casts the view it is given to MainActivity, so the processor has
 * to hand it that activity.
 */
package com.t.book.skrynia.glue.signin.repositories

import com.t.book.core.presentation.base.commands.Command
import com.t.book.features.signin.domain.SignInActivityRepository
import com.t.book.skrynia.MainActivity
import com.t.book.skrynia.MainViewCommandProcessor

import javax.inject.Inject

class AdapterSignInActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor
) : SignInActivityRepository {

    override fun startClickSound() {
        mainViewCommandProcessor.enqueue(object : Command<Any> {
            override fun execute(view: Any) {
                (view as MainActivity).startClickSound()
            }
        })
    }

    override fun openPrivacyPolicyLink() {
        mainViewCommandProcessor.enqueue(object : Command<Any> {
            override fun execute(view: Any) {
                (view as MainActivity).openLink("https://app.example/privacy")
            }
        })
    }

    /**
     * Returns a constant string held in this adapter, with no queued command, so every call gives
     * the same value at once.
     */
    override fun getServerAuthCode(): String = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"

    /**
     * The command captures value and applies it when the processor executes it, not at the time of
     * this call.
     */
    override fun setBackgroundSaturation(value: Float) {
        mainViewCommandProcessor.enqueue(object : Command<Any> {
            override fun execute(view: Any) {
                (view as MainActivity).setBackgroundSaturation(value)
            }
        })
    }
}
