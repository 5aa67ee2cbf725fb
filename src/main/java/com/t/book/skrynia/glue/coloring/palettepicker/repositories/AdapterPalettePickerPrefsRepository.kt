package com.t.book.skrynia.glue.coloring.palettepicker.repositories

import com.t.book.core.model.model.Language
import com.t.book.core.model.model.StorySavedData
import com.t.book.core.model.prefs.EncryptedPrefsDataSource
import com.t.book.features.coloring.palettepicker.domain.PalettePickerPrefsRepository

import javax.inject.Inject

/**
 * Pass-through to encrypted prefs with no caching or checks of its own; story data is read and
 * written under the same storyId key.
 */
class AdapterPalettePickerPrefsRepository @Inject constructor(
    private val encryptedPrefsDataSource: EncryptedPrefsDataSource,
) : PalettePickerPrefsRepository {

    override fun getLanguage(): Language {
        return encryptedPrefsDataSource.language
    }

    override fun setStorySavedData(
        storyId: Int,
        storySavedData: StorySavedData
    ) {
        encryptedPrefsDataSource.setStorySavedData(
            storyId = storyId,
            storySavedData = storySavedData
        )
    }

    /**
     * What comes back for an id never saved is decided by EncryptedPrefsDataSource.
     */
    override fun getStorySavedData(storyId: Int): StorySavedData {
        return encryptedPrefsDataSource.getStorySavedData(storyId = storyId)
    }

}
