/*
 * Checks the reading-time screen, opened from the story screen's readingTimeIcon, using
 * ReaderSteps helpers to open the free story, read, answer pop-ups, and read the top fragment and
 * the preferences. The first test reads before opening the screen, so a non-zero total shows. It
 * then checks that revertButton followed by No keeps that total, and followed by Yes clears both
 * the shown total and the stored times. The second opens the screen before any reading and checks
 * that reset, No and OK still work.
 */
package com.t.book.features.time

import com.t.book.features.reading.ReaderSteps
import com.t.book.features.reading.ReaderSteps.prefs
import com.t.book.features.reading.ReaderSteps.top
import com.t.book.skrynia.AppRun
import com.t.book.skrynia.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The reading-time screen from the story screen's counter, and its reset through the action pop-up. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
class TimeJobsTest {

    private lateinit var run: AppRun

    @After
    fun tearDown() = run.close()

    @Test
    fun timeShowsTheStoredTimeAndResetsOnlyOnYes() {
        run = ReaderSteps.openFreeStory()
        // Reading page one gives story 1 a stored time, so the total is no longer "0:00".
        ReaderSteps.readPageOneWithTaps(run)
        run.tap("readingTimeIcon")
        run.settle(3.0)
        assertEquals("TimeFragment", top(run))
        assertNotEquals("0:00", run.text(R.id.totalValue))

        run.tap("revertButton")
        run.settle(2.0)
        // No must leave the shown total as it was.
        ReaderSteps.answer(run, "noButton")
        assertNotEquals("0:00", run.text(R.id.totalValue))
        run.tap("revertButton")
        run.settle(2.0)
        ReaderSteps.answer(run, "yesButton")
        assertEquals("0:00", run.text(R.id.totalValue))
        // Every stored time for story 1 in "uk" sums to zero. Without a stored score, the !! fails
        // the test.
        assertEquals(0L, prefs(run).getCurrentScore(1, "uk")!!.newTime.values.sum())
        run.tap("okButton")
        run.settle(3.0)
        assertEquals("StoryFragment", top(run))
    }

    /** Before any reading there is no score for the book language: the screen still answers reset and OK. */
    @Test
    fun timeWithoutAScoreAnswersResetNoAndOk() {
        run = ReaderSteps.openFreeStory()
        run.tap("readingTimeIcon")
        run.settle(3.0)
        assertEquals("TimeFragment", top(run))
        run.tap("revertButton")
        run.settle(2.0)
        ReaderSteps.answer(run, "noButton")
        // With no score to clear, No closes the pop-up, and the time screen stays on top.
        assertEquals("TimeFragment", top(run))
        run.tap("okButton")
        run.settle(3.0)
        assertEquals("StoryFragment", top(run))
    }
}
