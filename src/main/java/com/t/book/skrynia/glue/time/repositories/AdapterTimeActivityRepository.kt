/*
 * Adapts the time feature's activity needs to the main view: sound, saturation and analytics calls
 * are wrapped as lambdas passed to MainViewCommandProcessor.enqueue, each receiving its target as
 * it.
 */
package com.t.book.skrynia.glue.time.repositories

import com.t.book.core.presentation.model.analytics.Events
import com.t.book.features.time.domain.TimeActivityRepository
import com.t.book.skrynia.MainViewCommandProcessor
import com.t.book.skrynia.R
import javax.inject.Inject

class AdapterTimeActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor
) : TimeActivityRepository {

    override fun startClickSound() {
        mainViewCommandProcessor.enqueue {
            it.startClickSound()
        }
    }

    /**
     * The lambda captures value, so the saturation applied is the one given at call time.
     */
    override fun setBackgroundSaturation(value: Float) {
        mainViewCommandProcessor.enqueue {
            it.setBackgroundSaturation(value)
        }
    }

    /**
     * Returned synchronously as a drawable resource id, unlike the queued calls.
     */
    override fun getTimeIcon(): Int = R.drawable.ic_bird_time

    override fun logFirebaseButtonEvent(events: Events.Buttons) {
        mainViewCommandProcessor.enqueue {
            it.logFirebaseButtonEvent(events)
        }
    }
}
