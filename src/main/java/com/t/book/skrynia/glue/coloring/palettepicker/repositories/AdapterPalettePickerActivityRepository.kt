/*
 * Relays the palette picker's click-sound request to the main activity. It queues a command on
 * MainViewCommandProcessor and does not call the activity directly, so the sound plays only when
 * that command's execute runs against a view.
 */
package com.t.book.skrynia.glue.coloring.palettepicker.repositories

import com.t.book.core.presentation.base.commands.Command
import com.t.book.features.coloring.palettepicker.domain.PalettePickerActivityRepository
import com.t.book.skrynia.MainActivity
import com.t.book.skrynia.MainViewCommandProcessor

import javax.inject.Inject

class AdapterPalettePickerActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor,
) : PalettePickerActivityRepository {

    override fun startClickSound() {
        // execute casts its view to MainActivity, so running the command against any other view
        // type throws ClassCastException.
        mainViewCommandProcessor.enqueue(object : Command<Any> {
            override fun execute(view: Any) {
                (view as MainActivity).startClickSound()
            }
        })
    }

}
