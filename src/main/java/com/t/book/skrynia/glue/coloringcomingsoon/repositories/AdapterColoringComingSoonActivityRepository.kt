/*
 * Turns three coming-soon screen requests into commands queued on MainViewCommandProcessor:
 * setting the background saturation, playing a click sound and showing the notification permission
 * rationale. Each method only enqueues. The effect happens when a command's execute is called and
 * casts its view to MainActivity.
 */
package com.t.book.skrynia.glue.coloringcomingsoon.repositories

import com.t.book.core.presentation.base.commands.Command
import com.t.book.features.coloringcomingsoon.domain.ColoringComingSoonActivityRepository
import com.t.book.skrynia.MainActivity
import com.t.book.skrynia.MainViewCommandProcessor

import javax.inject.Inject

class AdapterColoringComingSoonActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor,
) : ColoringComingSoonActivityRepository {

    /**
     * The command captures value and passes it on unchanged, so the saturation applied is the one
     * given at call time, even if execute runs later.
     */
    override fun setBackgroundSaturation(value: Float) {
        mainViewCommandProcessor.enqueue(object : Command<Any> {
            // A view that is not a MainActivity makes this cast throw ClassCastException.
            override fun execute(view: Any) {
                (view as MainActivity).setBackgroundSaturation(value = value)
            }
        })
    }

    override fun startClickSound() {
        mainViewCommandProcessor.enqueue(object : Command<Any> {
            override fun execute(view: Any) {
                (view as MainActivity).startClickSound()
            }
        })
    }

    /**
     * Only queues the request; whether the rationale was shown is not recorded here.
     */
    override fun showNotificationPermissionRationale() {
        mainViewCommandProcessor.enqueue(object : Command<Any> {
            override fun execute(view: Any) {
                (view as MainActivity).showNotificationPermissionRationale()
            }
        })
    }

}
