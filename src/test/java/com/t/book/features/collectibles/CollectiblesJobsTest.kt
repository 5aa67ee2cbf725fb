/*
 * Starts from ReaderSteps' free story and reads page one with taps, which finds the apple. It then
 * opens the collectibles screen from the story screen's counter. ShadowMediaPlayer gets a provider
 * that records every data source the app plays, so the test can check which word file was used.
 * The stored score for story 1 in "uk" is read back through prefs(run) to see whether a reset kept
 * or cleared the found set.
 */
package com.t.book.features.collectibles

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.t.book.features.reading.ReaderSteps
import com.t.book.features.reading.ReaderSteps.prefs
import com.t.book.features.reading.ReaderSteps.top
import com.t.book.skrynia.AppRun
import com.t.book.skrynia.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/** The collectibles screen from the story screen's counter: a found item plays its word in the book's language; reset. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
class CollectiblesJobsTest {

    private lateinit var run: AppRun

    @After
    fun tearDown() = run.close()

    @Test
    fun foundItemPlaysItsBookLanguageWordAndResetClearsOnlyOnYes() {
        run = ReaderSteps.openFreeStory()
        // Reading page one is what finds the apple that the "1/2" label and the later checks
        // count.
        ReaderSteps.readPageOneWithTaps(run)
        val played = mutableListOf<DataSource>()
        // Every data source given to MediaPlayer passes through this provider. It answers with a
        // 3,600,000 ms (one-hour) duration and a 0 preparation delay, so playback can start.
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
        run.tap("readingCollectiblesIcon")
        run.settle(3.0)
        assertEquals("CollectiblesFragment", top(run))
        assertEquals("Collectibles 1/2", run.activity.findViewById<TextView>(R.id.label).text.toString())

        // The found apple, the first item.
        run.tap(run.activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById(R.id.icon))
        run.settle(1.0)
        // The word file is looked up by story and language: files/resources/1/uk/words/apple.mp3
        // for story 1 in "uk".
        assertTrue(DataSource.toDataSource(File(run.activity.filesDir, "resources/1/uk/words/apple.mp3").path) in played)

        run.tap("revertButton")
        run.settle(2.0)
        ReaderSteps.answer(run, "noButton")
        // Answering no leaves the found set unchanged, so it still holds "1.apple".
        assertEquals(setOf("1.apple"), prefs(run).getCurrentScore(1, "uk")!!.collectibles)
        run.tap("revertButton")
        run.settle(2.0)
        ReaderSteps.answer(run, "yesButton")
        // Answering yes empties the found set.
        assertEquals(0, prefs(run).getCurrentScore(1, "uk")!!.collectibles.size)
        run.tap("closeButton")
        run.settle(3.0)
        assertEquals("StoryFragment", top(run))
    }
}
