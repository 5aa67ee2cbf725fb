/*
 * Lets the download pop-up play the click sound by queuing a Command on MainViewCommandProcessor.
 */
package com.t.book.skrynia.glue.downloadpopup.repositories

import com.t.book.core.presentation.base.commands.Command
import com.t.book.features.downloadpopup.domain.DownloadPopUpActivityRepository
import com.t.book.skrynia.MainActivity
import com.t.book.skrynia.MainViewCommandProcessor
import javax.inject.Inject

class AdapterDownloadPopUpActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor
) : DownloadPopUpActivityRepository {

    override fun startClickSound() {
        // The cast inside execute throws ClassCastException if the processor hands over any view
        // other than a MainActivity.
        mainViewCommandProcessor.enqueue(object : Command<Any> {
            override fun execute(view: Any) {
                (view as MainActivity).startClickSound()
            }
        })
    }
}
