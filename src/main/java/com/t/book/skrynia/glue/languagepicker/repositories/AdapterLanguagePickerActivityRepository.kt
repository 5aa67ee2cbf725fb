/*
 * Sends the language picker's UI requests (relocalising, a click sound and background saturation)
 * to MainViewCommandProcessor, each wrapped in a lambda passed to enqueue.
 */
package com.t.book.skrynia.glue.languagepicker.repositories

import com.t.book.core.model.model.Language
import com.t.book.features.languagepicker.domain.LanguagePickerActivityRepository
import com.t.book.skrynia.MainViewCommandProcessor
import javax.inject.Inject

class AdapterLanguagePickerActivityRepository @Inject constructor(
    private val mainViewCommandProcessor: MainViewCommandProcessor
) : LanguagePickerActivityRepository {

    /**
     * The selected language is captured by the lambda and used when that lambda runs, not when it
     * is enqueued.
     */
    override fun updateLocalization(selectedLanguage: Language) =
        mainViewCommandProcessor.enqueue { updateLocalization(selectedLanguage) }

    override fun startClickSound() =
        mainViewCommandProcessor.enqueue { startClickSound() }

    /**
     * The float goes through unchanged; no range check happens here.
     */
    override fun setBackgroundSaturation(value: Float) =
        mainViewCommandProcessor.enqueue { setBackgroundSaturation(value) }
}
