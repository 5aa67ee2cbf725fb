/*
 * Handles the coloring pause feature's activity-level requests by passing them to
 * MainViewCommandProcessor as queued commands. Each method except the icon getter enqueues a
 * lambda that calls the same-named method on the object the processor supplies, so the feature
 * never holds that object itself. A call returns once its command is queued; when the command runs
 * is up to the processor.
 */
package com.t.book.skrynia.glue.coloring.coloringpause.repositories

import com.t.book.core.presentation.model.analytics.Events
import com.t.book.features.coloring.coloringpause.domain.ColoringPauseActivityRepository
import com.t.book.skrynia.MainViewCommandProcessor
import com.t.book.skrynia.R
import javax.inject.Inject

class AdapterColoringPauseActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor,
) : ColoringPauseActivityRepository {

    /**
     * Read on each access; it returns the app's drawable resource id for the pause button image.
     */
    override val pauseIcon: Int
        get() = R.drawable.ic_bird_red_pause

    override fun onPauseDialogClose() {
        mainViewCommandProcessor.enqueue {
            it.onPauseDialogClose()
        }
    }

    override fun startBackgroundMusic() {
        mainViewCommandProcessor.enqueue {
            it.startBackgroundMusic()
        }
    }

    override fun stopBackgroundMusic() {
        mainViewCommandProcessor.enqueue {
            it.stopBackgroundMusic()
        }
    }

    override fun logFirebaseButtonEvent(events: Events.Buttons) {
        mainViewCommandProcessor.enqueue {
            it.logFirebaseButtonEvent(events)
        }
    }

    override fun logFirebasePropertiesEvent(events: Events.AppProperties, eventValue: String) {
        mainViewCommandProcessor.enqueue {
            it.logFirebasePropertiesEvent(events, eventValue)
        }
    }

    override fun startClickSound() {
        mainViewCommandProcessor.enqueue {
            it.startClickSound()
        }
    }
}
