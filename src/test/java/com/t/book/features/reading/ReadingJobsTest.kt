package com.t.book.features.reading

import android.os.SystemClock
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.t.book.core.model.model.reading.ReaderDarkLightMode
import com.t.book.features.reading.ReaderSteps.prefs
import com.t.book.features.reading.ReaderSteps.top
import com.t.book.features.reading.reading.presentation.ReadingFragment
import com.t.book.skrynia.AppRun
import com.t.book.skrynia.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import com.t.book.features.tutoriallegacy.R as TutorialLegacyR

/** The reader, its pause menu and its end screen on the stub server's free story (book language uk). */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
class ReadingJobsTest {

    private lateinit var run: AppRun
    private val played = mutableListOf<DataSource>()

    @After
    fun tearDown() = run.close()

    private fun audio(path: String) = DataSource.toDataSource(File(run.activity.filesDir, "resources/1/uk/$path").path)
    private fun playedCount(path: String) = played.count { it == audio(path) }
    private val content get() = run.activity.findViewById<ViewGroup>(R.id.contentContainer)
    private fun dialog(tag: String) = content.children.first { it.tag == tag } as TextView
    private fun hasDialog(tag: String) = content.children.any { it.tag == tag }
    private fun alpha(id: Int) = run.activity.findViewById<View>(id).alpha

    /** The free story's screen, with every media file the app plays recorded. */
    private fun openStory() {
        run = ReaderSteps.openFreeStory()
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
    }

    private fun waitFor(path: String, count: Int = 1) = repeat(150) { if (playedCount(path) < count) run.settle(0.1) }

    /** Taps a reader button as a user would, again while it is still busy, until [done]. */
    private fun tapUntil(idName: String, done: () -> Boolean) {
        repeat(8) {
            if (done()) return
            run.tap(idName)
            run.settle(2.0)
        }
        assertTrue(done())
    }

    private fun swipe(fromX: Float, toX: Float) {
        val root = run.activity.window.decorView
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_UP to toX).forEach { (action, x) ->
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, root.height - 5f, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    @Test
    fun readToMeNarratesHighlightsCollectsAndWalksToTheEnd() {
        openStory()
        run.tap("readButton")
        waitFor("d/d1.mp3")
        run.settle(0.5)
        // The narration lights one word inside the dialog, not the whole text.
        val first = dialog("d1_0_0").text as Spanned
        val lit = first.getSpans(0, first.length, ForegroundColorSpan::class.java).last()
        assertTrue(first.getSpanStart(lit) > 0 || first.getSpanEnd(lit) < first.length)

        // After the first dialog the legacy tutorial opens once; the reader pages through it.
        run.settle(3.0)
        assertEquals("TutorialLegacyFragment", top(run))
        // The list is one card wide and centred: one whole card shows, the next one not at all.
        val cards = run.activity.findViewById<RecyclerView>(TutorialLegacyR.id.recyclerView)
        assertEquals(listOf(cards.width), cards.children.filter { it.right > 0 && it.left < cards.width }.map { it.width }.toList())
        assertEquals(cards.left.toFloat(), ((cards.parent as View).width - cards.right).toFloat(), 1f)
        ReaderSteps.finishLegacyTutorial(run)
        assertEquals("ReadingFragment", top(run))
        assertTrue(prefs(run).getIsReaderTutorialShown())

        val narration = (run.topFragment as ReadingFragment).mediaPlayer
        ReaderSteps.tapWord(run, dialog("d1_0_0"), "вже")
        run.settle(1.0)
        assertEquals(1, playedCount("w/d1_2.mp3"))
        // The word's new player replaced the narration's, which is released, not left open.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(narration).state)
        ReaderSteps.tapPicture(run, content.children.first { it.tag == "1.apple" })
        run.settle(1.0)
        assertEquals(1, playedCount("words/apple.mp3"))
        assertTrue(hasDialog("яблуко_1.apple"))
        // Pressed on the apple and dragged off its layer, the finger lifts with the reader working.
        ReaderSteps.tapPicture(run, content.children.first { it.tag == "1.apple" }, dragBy = -2000f)
        run.settle(1.0)
        assertEquals(1, playedCount("words/apple.mp3"))
        run.tap(content.children.first { it.tag == "RepeatImageView" })
        run.settle(3.0)
        assertEquals(2, playedCount("d/d1.mp3"))
        val score = prefs(run).getCurrentScore(1, "uk")!!
        assertEquals(setOf("вже", "яблуко"), score.words)
        assertEquals(setOf("1.apple"), score.collectibles)

        // A wide swipe hides the buttons and another brings them back.
        swipe(5f, run.activity.window.decorView.width - 5f)
        run.settle(1.0)
        assertEquals(0f, alpha(R.id.nextButtonContainer))
        swipe(run.activity.window.decorView.width - 5f, 5f)
        run.settle(1.0)
        assertEquals(1f, alpha(R.id.nextButtonContainer))

        // Next walks the dialog groups of page 1, then page 2; previous goes back a page; the last page ends the book.
        tapUntil("next") { playedCount("d/d2.mp3") == 1 }
        tapUntil("next") { hasDialog("d2_0_0") }
        assertEquals(1, playedCount("d/d3.mp3"))
        tapUntil("previous") { hasDialog("d1_0_0") || hasDialog("d1_1_0") }
        tapUntil("next") { hasDialog("d2_0_0") }
        tapUntil("next") { top(run) == "ReadingEndFragment" }
        assertEquals("ReadingEndFragment", top(run))
        assertEquals("62%", run.text(R.id.progressValue))
        assertEquals("2/8", run.text(R.id.wordsValue))
        assertEquals("1/2", run.text(R.id.collectiblesValue))
        // Time was counted on both pages.
        assertTrue(prefs(run).getCurrentScore(1, "uk")!!.newTime.values.all { it > 0 })
    }

    @Test
    fun readMyselfShowsTextOnlyAndThePauseMenuDoesWhatItSays() {
        openStory()
        prefs(run).setIsReaderTutorialShown(true)
        run.tap("voiceContainer")
        run.settle(1.0)
        ReaderSteps.openReader(run)
        assertEquals(1f, dialog("d1_0_0").alpha)
        assertEquals(0, playedCount("d/d1.mp3"))

        run.tap("pause")
        run.settle(2.0)
        assertEquals("ReadingPauseFragment", top(run))
        // Reading time stands still while the pause menu is over the reader.
        val time = prefs(run).getCurrentScore(1, "uk")!!.newTime.values.sum()
        run.settle(3.0)
        assertEquals(time, prefs(run).getCurrentScore(1, "uk")!!.newTime.values.sum())
        val sound = prefs(run).musicSoundState
        run.tap("musicButton")
        run.settle(1.0)
        assertNotEquals(sound, prefs(run).musicSoundState)
        run.tap("readerDarkLightModeButton")
        run.settle(1.0)
        assertEquals(ReaderDarkLightMode.DARK, prefs(run).readerDarkLightMode)
        run.tap("closeButton")
        run.settle(2.0)
        assertEquals("ReadingFragment", top(run))
        assertEquals(1f, alpha(R.id.darkModeBackground))
        assertTrue(prefs(run).getCurrentScore(1, "uk")!!.newTime.values.sum() > time)

        // Back in the app after leaving it, the pause menu shows; its tutorial returns to the reader.
        run.controller.pause().resume()
        run.settle(2.0)
        assertEquals("ReadingPauseFragment", top(run))
        tapUntil("tutorialButton") { top(run) == "TutorialLegacyFragment" }
        ReaderSteps.finishLegacyTutorial(run)
        assertEquals("ReadingFragment", top(run))

        // Restart on page 2 goes back to page 1; pages returns to the story screen.
        tapUntil("next") { hasDialog("d2_0_0") }
        run.tap("pause")
        run.settle(2.0)
        run.tap("refreshButton")
        run.settle(3.0)
        assertTrue(hasDialog("d1_0_0"))
        run.tap("pause")
        run.settle(2.0)
        run.tap("pageSelectionButton")
        run.settle(3.0)
        assertEquals("StoryFragment", top(run))
    }

    @Test
    fun autoplayReachesTheEndScreenThatRepeatsOrReturnsToTheStory() {
        openStory()
        prefs(run).setIsReaderTutorialShown(true)
        run.tap("autoStartContainer")
        run.settle(1.0)
        run.tap("readButton")
        repeat(40) { if (top(run) != "ReadingEndFragment") run.settle(1.0) }
        run.settle(3.0)
        assertEquals("ReadingEndFragment", top(run))
        listOf("d/d1.mp3", "d/d2.mp3", "d/d3.mp3").forEach { assertEquals(it, 1, playedCount(it)) }
        // Every word narrated, none tapped: (0/8 + 8/8) / 2.
        assertEquals("50%", run.text(R.id.progressValue))
        assertEquals("0/8", run.text(R.id.wordsValue))
        assertEquals("0/2", run.text(R.id.collectiblesValue))

        run.tap("repeatButton")
        waitFor("d/d1.mp3", 2)
        assertEquals(2, playedCount("d/d1.mp3"))
        assertTrue(hasDialog("d1_0_0"))
        repeat(40) { if (top(run) != "ReadingEndFragment") run.settle(1.0) }
        run.settle(3.0)
        run.tap("storyMenuButton")
        run.settle(3.0)
        assertEquals("StoryFragment", top(run))
    }
}
