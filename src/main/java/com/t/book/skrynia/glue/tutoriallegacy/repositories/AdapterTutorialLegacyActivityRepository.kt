/*
 * Lets the legacy tutorial play the click sound by queuing a Command on MainViewCommandProcessor
 * that calls MainActivity.startClickSound, the same path AdapterTutorialActivityRepository uses.
 */
package com.t.book.skrynia.glue.tutoriallegacy.repositories

import com.t.book.core.presentation.base.commands.Command
import com.t.book.features.tutoriallegacy.domain.TutorialLegacyActivityRepository
import com.t.book.skrynia.MainActivity
import com.t.book.skrynia.MainViewCommandProcessor
import javax.inject.Inject

internal class AdapterTutorialLegacyActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor,
) : TutorialLegacyActivityRepository {

    override fun startClickSound() {
        mainViewCommandProcessor.enqueue(object : Command<Any> {
            // Because of the cast to MainActivity, this command throws ClassCastException if the
            // processor executes it against another view.
            override fun execute(view: Any) {
                (view as MainActivity).startClickSound()
            }
        })
    }
}
