/*
 * Backs the tutorial feature's preferences with EncryptedPrefsDataSource and keeps no state of its
 * own. The language and the four shown flags (story read, story color, reader, colorer) each pass
 * straight through, with a matching getter and setter for each flag.
 */
package com.t.book.skrynia.glue.tutorial.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.tutorial.domain.TutorialPrefsRepository
import javax.inject.Inject

class AdapterTutorialPrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource,
) : TutorialPrefsRepository {

    override fun getLanguage(): Language = encryptedPrefsDataSource.language

    override fun getIsStoryReadTutorialShown(): Boolean =
        encryptedPrefsDataSource.getIsStoryReadTutorialShown()

    override fun setIsStoryReadTutorialShown(isShown: Boolean) {
        encryptedPrefsDataSource.setIsStoryReadTutorialShown(isShown)
    }

    override fun getIsStoryColorTutorialShown(): Boolean =
        encryptedPrefsDataSource.getIsStoryColorTutorialShown()

    override fun setIsStoryColorTutorialShown(isShown: Boolean) {
        encryptedPrefsDataSource.setIsStoryColorTutorialShown(isShown)
    }

    /**
     * The reader and colorer flags are the same ones AdapterTutorialLegacyPrefsRepository uses as
     * its book and coloring flags, so setting either one here also changes what the legacy
     * tutorial sees.
     */
    override fun getIsReaderTutorialShown(): Boolean =
        encryptedPrefsDataSource.getIsReaderTutorialShown()

    override fun setIsReaderTutorialShown(isShown: Boolean) {
        encryptedPrefsDataSource.setIsReaderTutorialShown(isShown)
    }

    override fun getIsColorerTutorialShown(): Boolean =
        encryptedPrefsDataSource.getIsColorerTutorialShown()

    override fun setIsColorerTutorialShown(isShown: Boolean) {
        encryptedPrefsDataSource.setIsColorerTutorialShown(isShown)
    }
}
