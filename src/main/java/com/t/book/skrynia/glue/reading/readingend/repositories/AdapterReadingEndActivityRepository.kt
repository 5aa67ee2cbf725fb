/*
 * Carries the reading-end screen's side effects to MainActivity: analytics button events and the
 * click sound. Each call is wrapped in an anonymous Command and enqueued on
 * MainViewCommandProcessor rather than calling the activity directly.
 */
package com.t.book.skrynia.glue.reading.readingend.repositories

import com.t.book.core.presentation.base.commands.Command
import com.t.book.core.presentation.model.analytics.Events
import com.t.book.features.reading.readingend.domain.ReadingEndActivityRepository
import com.t.book.skrynia.MainActivity
import com.t.book.skrynia.MainViewCommandProcessor
import javax.inject.Inject

class AdapterReadingEndActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor
): ReadingEndActivityRepository {

    override fun logFirebaseButtonEvent(events: Events.Buttons) {
        // The anonymous Command captures the events argument, so the value logged is the one
        // passed to this call, whenever the processor later executes the command.
        mainViewCommandProcessor.enqueue(object : Command<MainActivity> {
            override fun execute(view: MainActivity) {
                view.logFirebaseButtonEvent(events)
            }
        })
    }

    /**
     * Like logging, this only enqueues. The sound starts in MainActivity when the command
     * executes, not when this method returns.
     */
    override fun startClickSound() {
        mainViewCommandProcessor.enqueue(object : Command<MainActivity> {
            override fun execute(view: MainActivity) {
                view.startClickSound()
            }
        })
    }
}
