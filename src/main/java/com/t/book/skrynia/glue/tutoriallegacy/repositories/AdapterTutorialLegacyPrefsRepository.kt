/*
 * Maps the legacy tutorial's preference properties onto EncryptedPrefsDataSource, renaming them
 * along the way. Language passes through unchanged, the book flag maps to the reader flag, and the
 * coloring flag maps to the colorer flag.
 */
package com.t.book.skrynia.glue.tutoriallegacy.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.tutoriallegacy.domain.TutorialLegacyPrefsRepository
import javax.inject.Inject

internal class AdapterTutorialLegacyPrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource,
) : TutorialLegacyPrefsRepository {

    override val language: Language get() = encryptedPrefsDataSource.language

    /**
     * Writes the reader flag that AdapterTutorialPrefsRepository also exposes, so both tutorials
     * share one stored value.
     */
    override fun setIsBookTutorialShown(isShown: Boolean) {
        encryptedPrefsDataSource.setIsReaderTutorialShown(isShown)
    }

    override val isBookTutorialShown: Boolean get() = encryptedPrefsDataSource.getIsReaderTutorialShown()

    override fun setIsColoringTutorialShown(isShown: Boolean) {
        encryptedPrefsDataSource.setIsColorerTutorialShown(isShown)
    }

    override val isColoringTutorialShown: Boolean get() = encryptedPrefsDataSource.getIsColorerTutorialShown()
}
