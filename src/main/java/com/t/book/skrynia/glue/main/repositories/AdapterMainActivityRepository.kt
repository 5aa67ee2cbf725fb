/*
 * Implements MainActivityRepository by wrapping each activity-facing call in an anonymous Command
 * and handing it to MainViewCommandProcessor. The command's execute receives the MainActivity and
 * calls the matching method on it, so the repository itself keeps no reference to the activity.
 * Arguments are captured inside each command object and forwarded unchanged when execute runs. A
 * few members answer directly instead of enqueuing: a fixed package list and the app type from
 * BaseValues. Four hooks have empty bodies, so calling them does nothing in this app.
 */
package com.t.book.skrynia.glue.main.repositories

import com.t.book.core.model.AppType
import com.t.book.core.presentation.base.commands.Command
import com.t.book.core.presentation.model.analytics.Events
import com.t.book.features.main.domain.repositories.MainActivityRepository
import com.t.book.skrynia.MainActivity
import com.t.book.skrynia.MainViewCommandProcessor
import com.t.book.skrynia.data.BaseValues
import javax.inject.Inject

/**
 * The command processor is the only dependency, and every method with a side effect goes through
 * it.
 */
class AdapterMainActivityRepository @Inject constructor(
        private val mainViewCommandProcessor: MainViewCommandProcessor
) : MainActivityRepository {

    override fun logAllPropertiesOnStart(language: String, soundState: String, readingMode: String) {
        // The values of language, soundState and readingMode are captured when the command is
        // built and are passed to the activity only when execute is invoked.
        mainViewCommandProcessor.enqueue(object : Command<MainActivity> {
            override fun execute(view: MainActivity) {
                view.logAllPropertiesOnStart(language, soundState, readingMode)
            }
        })
    }

    override fun startClickSound() {
        mainViewCommandProcessor.enqueue(object : Command<MainActivity> {
            override fun execute(view: MainActivity) {
                view.startClickSound()
            }
        })
    }

    override fun logFirebaseButtonEvent(event: Events.Buttons) {
        mainViewCommandProcessor.enqueue(object : Command<MainActivity> {
            override fun execute(view: MainActivity) {
                view.logFirebaseButtonEvent(event)
            }
        })
    }

    override fun startBackgroundMusic() {
        mainViewCommandProcessor.enqueue(object : Command<MainActivity> {
            override fun execute(view: MainActivity) {
                view.startBackgroundMusic()
            }
        })
    }

    override fun stopBackgroundMusic() {
        mainViewCommandProcessor.enqueue(object : Command<MainActivity> {
            override fun execute(view: MainActivity) {
                view.stopBackgroundMusic()
            }
        })
    }

    override fun logFirebasePropertiesEvent(event: Events.AppProperties, eventValue: String) {
        mainViewCommandProcessor.enqueue(object : Command<MainActivity> {
            override fun execute(view: MainActivity) {
                view.logFirebasePropertiesEvent(event, eventValue)
            }
        })
    }

    override fun startUpdateDialog() {
        mainViewCommandProcessor.enqueue(object : Command<MainActivity> {
            override fun execute(view: MainActivity) {
                view.startUpdateDialog()
            }
        })
    }

    /**
     * The value is forwarded to the activity as is, with no range check here.
     */
    override fun setBackgroundSaturation(value: Float) {
        mainViewCommandProcessor.enqueue(object : Command<MainActivity> {
            override fun execute(view: MainActivity) {
                view.setBackgroundSaturation(value)
            }
        })
    }

    /**
     * This returns a fixed list of exactly two package names, built on each call and independent
     * of what is installed on the device.
     */
    override fun getSecondaryAppPackageList() = listOf("com.t.color.rudolph", "com.t.book.rudolph")

    override fun getAppType(): AppType = BaseValues.APP_TYPE

    /**
     * This and the next three overrides have empty bodies, so nothing is enqueued and callers see
     * no effect.
     */
    override fun hideRecyclerViewIndicatorIfNeeded() {}

    override fun navigateToCustomColoringPageSelection() {}

    override fun startActivityInAnimationIfNeeded() {}

    override fun startActivityOutAnimationIfNeeded() {}
}
