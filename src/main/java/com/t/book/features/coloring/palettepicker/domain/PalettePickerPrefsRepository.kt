/*
 * Reads and writes saved data for each story, keyed by story id, and reads the current language;
 * the read may return null.
 */
package com.t.book.features.coloring.palettepicker.domain

import com.t.book.core.model.model.Language
import com.t.book.core.model.model.StorySavedData

interface PalettePickerPrefsRepository {
    fun getStorySavedData(storyId: Int): StorySavedData?
    fun setStorySavedData(storyId: Int, storySavedData: StorySavedData)
    fun getLanguage(): Language
}
