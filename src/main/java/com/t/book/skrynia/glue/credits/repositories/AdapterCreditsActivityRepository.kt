/*
 * Connects the credits feature to the main activity. Each action is wrapped in a Command and
 * queued on MainViewCommandProcessor, and that Command's execute casts the view it receives to
 * MainActivity and calls the matching method. Version, link and debug values are constants in this
 * class.
 */
package com.t.book.skrynia.glue.credits.repositories

import com.t.book.core.presentation.base.commands.Command
import com.t.book.features.credits.domain.repositories.CreditsActivityRepository
import com.t.book.skrynia.MainActivity
import com.t.book.skrynia.MainViewCommandProcessor
import javax.inject.Inject

class AdapterCreditsActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor

) : CreditsActivityRepository {

    override fun startClickSound() {
        // The MainActivity call runs only inside execute, so nothing touches the activity until
        // the processor runs this command.
        mainViewCommandProcessor.enqueue(object : Command<Any> {
            override fun execute(view: Any) {
                (view as MainActivity).startClickSound()
            }
        })
    }

    override fun setBackgroundSaturation(value: Float) {
        mainViewCommandProcessor.enqueue(object : Command<Any> {
            // The lambda captures value, so the saturation applied is the one passed at enqueue
            // time.
            override fun execute(view: Any) {
                (view as MainActivity).setBackgroundSaturation(value)
            }
        })
    }

    override fun openLink(link: String) {
        mainViewCommandProcessor.enqueue(object : Command<Any> {
            override fun execute(view: Any) {
                (view as MainActivity).openLink(link)
            }
        })
    }

    /**
     * These values are fixed in this class, so they stay the same whatever build is installed.
     */
    override val versionCode: Int = 20

    override val buildVersion: String = "3.0.1"

    override val facebookUrl: String = "https://www.facebook.com/examplestudio"

    override val instagramLink: String = "https://instagram.com/examplestudio"

    override val isDebug: Boolean = false
}
