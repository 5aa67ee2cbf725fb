/*
 * Bridges collectibles feature requests to the main activity without holding a reference to it.
 * Each method wraps one MainActivity call in a Command and hands it to the shared
 * MainViewCommandProcessor; the activity method runs only inside execute, whenever the processor
 * invokes it with a MainActivity.
 */
package com.t.book.skrynia.glue.collectibles.repositories

import com.t.book.core.presentation.base.commands.Command
import com.t.book.core.presentation.model.analytics.Events
import com.t.book.features.collectibles.domain.CollectiblesActivityRepository
import com.t.book.skrynia.MainActivity
import com.t.book.skrynia.MainViewCommandProcessor

import javax.inject.Inject

class AdapterCollectiblesActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor
) : CollectiblesActivityRepository {
    override fun startClickSound() {
        // The anonymous command captures nothing but the call itself, so each click enqueues a
        // separate command.
        mainViewCommandProcessor.enqueue(object : Command<MainActivity> {
            override fun execute(view: MainActivity) {
                view.startClickSound()
            }
        })
    }

    /**
     * The events argument is captured by the command and forwarded unchanged when execute runs,
     * not when this method returns.
     */
    override fun logFirebaseButtonEvent(events: Events.Buttons) {
        mainViewCommandProcessor.enqueue(object : Command<MainActivity> {
            override fun execute(view: MainActivity) {
                view.logFirebaseButtonEvent(events)
            }
        })
    }

    /**
     * The Float is captured at enqueue time, so later calls enqueue further commands rather than
     * altering this one.
     */
    override fun setBackgroundSaturation(value: Float) {
        mainViewCommandProcessor.enqueue(object : Command<MainActivity> {
            override fun execute(view: MainActivity) {
                view.setBackgroundSaturation(value)
            }
        })
    }
}
