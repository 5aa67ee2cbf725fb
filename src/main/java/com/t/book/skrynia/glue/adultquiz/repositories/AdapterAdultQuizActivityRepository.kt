/*
 * Gives the adult quiz a click-sound hook by handing a command to MainViewCommandProcessor's
 * queue, so the feature never touches the main activity directly.
 */
package com.t.book.skrynia.glue.adultquiz.repositories

import com.t.book.features.adultquiz.domain.AdultQuizActivityRepository
import com.t.book.skrynia.MainActivity
import com.t.book.skrynia.MainViewCommandProcessor
import javax.inject.Inject

class AdapterAdultQuizActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor,
) : AdultQuizActivityRepository {

    override fun startClickSound() {


        mainViewCommandProcessor.enqueue {

            startClickSound()
        }
    }
}
