/*
 * Lets the action pop-up play a click sound by queuing a command for the main activity through
 * MainViewCommandProcessor instead of holding an activity reference.
 */
package com.t.book.skrynia.glue.actionpopup.repositories

import com.t.book.features.actionpopup.domain.ActionPopUpActivityRepository
import com.t.book.skrynia.MainActivity
import com.t.book.skrynia.MainViewCommandProcessor
import javax.inject.Inject

class AdapterActionPopUpActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor,
) : ActionPopUpActivityRepository {

    override fun startClickSound() {


        // The sound plays when the processor runs the queued command, which need not be during
        // this call.
        mainViewCommandProcessor.enqueue {

            it.startClickSound()
        }
    }
}
