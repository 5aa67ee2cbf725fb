/*
 * Reads and writes coloring state per story: saved story data, score progress and time by page,
 * reset of a page's time, plus language, music and sound state and whether the coloring tutorial
 * was shown.
 */
package com.t.book.features.coloring.coloring.domain

import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.model.StorySavedData

interface ColoringPrefsRepository {

    val language: Language

    val musicSoundState: MusicSoundState

    fun getStorySavedData(storyId: Int): StorySavedData?

    fun setStorySavedData(storyId: Int, storySavedData: StorySavedData)

    fun addColoringScoreProgress(storyId: Int, progress: Int, page: Int)

    fun addColoringScoreTime(storyId: Int, timeInMillis: Long, page: Int)

    fun resetColoringScoreTime(storyId: Int, page: Int)

    fun getIsColorerTutorialShown(): Boolean
}
