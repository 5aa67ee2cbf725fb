/*
 * Opens the free story, reads page 1 with taps, then opens the progress screen from the story's
 * counter. It checks the percentage and word count there, then resets the score through the action
 * pop-up, first declining and then accepting. The score is read back from the subscription
 * manager's preferences for story 1 in uk.
 */
package com.t.book.features.progress

import com.t.book.features.reading.ReaderSteps
import com.t.book.features.reading.ReaderSteps.prefs
import com.t.book.features.reading.ReaderSteps.top
import com.t.book.skrynia.AppRun
import com.t.book.skrynia.AppTestRunner
import org.junit.After
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The progress screen from the story screen's counter, and its reset through the action pop-up. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
class ProgressJobsTest {

    private lateinit var run: AppRun

    @After
    fun tearDown() = run.close()

    @Test
    fun progressShowsTheStoredScoreAndResetsOnlyOnYes() {
        run = ReaderSteps.openFreeStory()
        ReaderSteps.readPageOneWithTaps(run)
        run.tap("readingProgressIcon")
        run.settle(3.0)
        assertEquals("ProgressFragment", top(run))
        // Two words tapped of eight, nothing narrated: (2/8 + 0/8) / 2.
        assertEquals("12%", run.text(R.id.progressValue))
        assertEquals("2/8", run.text(R.id.wordsValue))

        run.tap("revertButton")
        run.settle(2.0)
        assertEquals("ActionPopUpFragment", top(run))
        // Saves an image of the reset question under target/progress.
        run.snapshot(File("target/progress/reset-question.png"))
        ReaderSteps.answer(run, "noButton")
        assertEquals("ProgressFragment", top(run))
        // Answering no keeps both tapped words in the stored score.
        assertEquals(2, prefs(run).getCurrentScore(1, "uk")!!.words.size)
        run.tap("revertButton")
        run.settle(2.0)
        ReaderSteps.answer(run, "yesButton")
        // After yes, the stored score may be empty or gone altogether; the elvis operator counts a
        // missing score as 0 words.
        assertEquals(0, prefs(run).getCurrentScore(1, "uk")?.words?.size ?: 0)
        assertTrue(run.text(R.id.wordsValue).startsWith("0/"))

        // OK leaves the progress screen and goes back to the story screen.
        run.tap("okButton")
        run.settle(3.0)
        assertEquals("StoryFragment", top(run))
    }
}
