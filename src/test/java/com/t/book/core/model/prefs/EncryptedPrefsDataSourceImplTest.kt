/*
 * Round-trips settings through EncryptedPrefsDataSourceImpl over the shared_prefs file under
 * Robolectric. Each dataSource() call builds a new instance on the same SharedPreferences, so a
 * value read back from a fresh instance shows it was stored rather than held in memory.
 */
package com.t.book.core.model.prefs

import android.content.Context
import com.t.book.core.model.analytics.AppEvents
import com.t.book.core.model.analytics.CRMAnalyticsImpl
import com.t.book.core.model.model.Language
import com.t.book.core.model.model.MusicSoundState
import com.t.book.core.model.model.reading.StoryDialog
import com.t.book.core.model.model.reading.StoryDialogPosition
import com.t.book.core.model.model.reading.StoryPage
import com.t.book.skrynia.localization.CustomLanguageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.t.book.skrynia.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class EncryptedPrefsDataSourceImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)

    private fun dataSource() = EncryptedPrefsDataSourceImpl(
        EncryptedPrefsImpl(prefs),
        CRMAnalyticsImpl(context).apply { addLaunchEvent(AppEvents.Foreground, true) },
        CustomLanguageManager()
    )

    @Test
    fun languageIsStoredAndReadBack() {
        dataSource().language = Language.UK
        assertEquals(Language.UK, dataSource().language)
        dataSource().language = Language.EN
        assertEquals(Language.EN, dataSource().language)
    }

    @Test
    fun soundStateCyclesAndPersists() {
        val prefsDataSource = dataSource()
        // The cycle is MUSIC_SOUND, then SOUND, then OFF, then back to MUSIC_SOUND. Each step
        // persists, so a fresh instance starting at OFF moves to MUSIC_SOUND.
        assertEquals(MusicSoundState.MUSIC_SOUND, prefsDataSource.musicSoundState)
        assertEquals(MusicSoundState.SOUND, prefsDataSource.updateMusicSoundState())
        assertEquals(MusicSoundState.OFF, prefsDataSource.updateMusicSoundState())
        assertEquals(MusicSoundState.OFF, dataSource().musicSoundState)
        assertEquals(MusicSoundState.MUSIC_SOUND, dataSource().updateMusicSoundState())
    }

    @Test
    fun storyScoreKeepsTimeAndWordsPerLanguage() {
        val dialog = StoryDialog(listOf("Cat"), listOf("Cat"), listOf("0"), "left", "d.mp3",
            StoryDialogPosition(0f, 0f), null, null, null)
        // Story 7 gets an en score for one page numbered 1 with two dialogs.
        dataSource().prepareScoreIfNeeded(7, listOf(StoryPage(listOf(dialog, dialog), 1)), "en")
        dataSource().addScoreTime(7, 1500, 1, "en")
        dataSource().addScoreTime(7, 500, 1, "en")
        dataSource().saveClickedWord(7, "Cat", "en")

        val score = dataSource().getCurrentScore(7, "en")!!
        // Page 1 times add up: 1500 + 500 = 2000, which is also lastRun. The clicked word is kept
        // lower-cased, so "Cat" becomes "cat".
        assertEquals(2000L, score.newTime[1])
        assertEquals(2000L, score.lastRun)
        assertEquals(setOf("cat"), score.words)
        // No uk score was prepared, so asking for it returns null.
        assertTrue(dataSource().getCurrentScore(7, "uk") == null)
    }
}
