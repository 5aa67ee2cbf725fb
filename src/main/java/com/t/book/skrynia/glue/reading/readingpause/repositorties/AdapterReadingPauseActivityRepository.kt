/*
 * Forwards the pause screen's activity-level actions to MainActivity: closing the pause dialog,
 * starting or stopping background music, logging analytics and playing the click sound. Each of
 * these wraps its action in an anonymous Command and enqueues it on MainViewCommandProcessor, so
 * none of them touches the activity inside the method itself. Commands reach the processor's
 * enqueue in the order these methods are called, for example a stop followed by a start. Only
 * getPauseIcon answers synchronously.
 */
package com.t.book.skrynia.glue.reading.readingpause.repositorties

import com.t.book.core.presentation.base.commands.Command
import com.t.book.core.presentation.model.analytics.Events
import com.t.book.features.reading.readingpause.domain.ReadingPauseActivityRepository
import com.t.book.skrynia.MainActivity
import com.t.book.skrynia.MainViewCommandProcessor
import com.t.book.skrynia.R
import javax.inject.Inject

class AdapterReadingPauseActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor
) : ReadingPauseActivityRepository {

    /**
     * Only enqueues the command. The dialog-close handling runs in MainActivity when the processor
     * executes it.
     */
    override fun onPauseDialogClose() {
        mainViewCommandProcessor.enqueue(object : Command<MainActivity> {
            override fun execute(view: MainActivity) {
                view.onPauseDialogClose()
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

    /**
     * The anonymous Command captures the events argument, so the value logged is the one passed to
     * this call.
     */
    override fun logFirebaseButtonEvent(events: Events.Buttons) {
        mainViewCommandProcessor.enqueue(object : Command<MainActivity> {
            override fun execute(view: MainActivity) {
                view.logFirebaseButtonEvent(events)
            }
        })
    }

    /**
     * The command captures both the property key and its string value, and both are handed
     * together to the activity on execution.
     */
    override fun logFirebasePropertiesEvent(
        events: Events.AppProperties,
        eventValue: String
    ) {
        mainViewCommandProcessor.enqueue(object : Command<MainActivity> {
            override fun execute(view: MainActivity) {
                view.logFirebasePropertiesEvent(events, eventValue)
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

    /**
     * Returns the drawable resource id as a plain Int. No image is loaded here, and the value is
     * fixed rather than read from preferences.
     */
    override fun getPauseIcon(): Int {
        return R.drawable.ic_bird_pause
    }
}
