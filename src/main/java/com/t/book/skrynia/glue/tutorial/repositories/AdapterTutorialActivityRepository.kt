/*
 * Forwards the tutorial feature's click-sound request to the main screen by wrapping it in a
 * Command that is queued on MainViewCommandProcessor.
 */
package com.t.book.skrynia.glue.tutorial.repositories

import com.t.book.core.presentation.base.commands.Command
import com.t.book.features.tutorial.domain.TutorialActivityRepository
import com.t.book.skrynia.MainActivity
import com.t.book.skrynia.MainViewCommandProcessor
import javax.inject.Inject

class AdapterTutorialActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor,
) : TutorialActivityRepository {

    override fun startClickSound() {
        mainViewCommandProcessor.enqueue(object : Command<Any> {
            // The view is cast to MainActivity, so if the processor runs this command with any
            // other view type it throws ClassCastException.
            override fun execute(view: Any) {
                (view as MainActivity).startClickSound()
            }
        })
    }
}
