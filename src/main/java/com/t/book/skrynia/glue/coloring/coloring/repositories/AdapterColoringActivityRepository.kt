/*
 * Lets the coloring feature trigger sound, analytics, background saturation and music on the main
 * activity indirectly. Every method builds a Command that calls one MainActivity method and
 * enqueues it on the shared MainViewCommandProcessor, so the actual work happens in execute, when
 * the processor supplies the activity. Commands are enqueued in call order.
 */
package com.t.book.skrynia.glue.coloring.coloring.repositories

import com.t.book.core.presentation.base.commands.Command
import com.t.book.core.presentation.model.analytics.Events
import com.t.book.features.coloring.coloring.domain.ColoringActivityRepository
import com.t.book.skrynia.MainActivity
import com.t.book.skrynia.MainViewCommandProcessor

import javax.inject.Inject

class AdapterColoringActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor
) : ColoringActivityRepository {
    override fun startClickSound() {
        mainViewCommandProcessor.enqueue(object : Command<MainActivity> {
            override fun execute(view: MainActivity) {
                view.startClickSound()
            }
        })
    }

    /**
     * The Buttons event object is captured by the command and passed through when execute runs.
     */
    override fun logFirebaseButtonEvent(events: Events.Buttons) {
        mainViewCommandProcessor.enqueue(object : Command<MainActivity> {
            override fun execute(view: MainActivity) {
                view.logFirebaseButtonEvent(events)
            }
        })
    }

    /**
     * The saturation value is fixed when the command is created; repeated calls enqueue one
     * command each.
     */
    override fun setBackgroundSaturation(value: Float) {
        mainViewCommandProcessor.enqueue(object : Command<MainActivity> {
            override fun execute(view: MainActivity) {
                view.setBackgroundSaturation(value)
            }
        })
    }

    /**
     * Only this coloring adapter exposes background music; the collectibles adapter has no such
     * method.
     */
    override fun startBackgroundMusic() {
        mainViewCommandProcessor.enqueue(object : Command<MainActivity> {
            override fun execute(view: MainActivity) {
                view.startBackgroundMusic()
            }
        })
    }
}
