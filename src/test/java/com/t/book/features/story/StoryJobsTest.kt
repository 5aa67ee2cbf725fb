/*
 * Drives the story screen for the stub server's free story, opened as the catalogue's first card,
 * with taps by id name and app time passing through settle. On a first visit the read tutorial
 * opens over the story screen, so finishTutorial has to clear it before any story-screen tap.
 * Outcomes are read from three places: the topmost fragment's class name, the encrypted
 * preferences the app itself writes, and files under the app's files directory. Each test builds
 * its own AppRun, and tearDown closes it.
 */
package com.t.book.features.story

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.t.book.core.presentation.utils.getColoringTextLargePreviewImagePath
import com.t.book.features.downloadpopup.presentation.DownloadPopUpFragment
import com.t.book.features.downloadpopup.presentation.DownloadPopUpViewModel
import com.t.book.skrynia.App
import com.t.book.features.storyselection.CatalogueSteps
import com.t.book.skrynia.AppRun
import com.t.book.skrynia.AppTestRunner
import com.t.book.skrynia.data.SubscriptionManagerImpl
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import com.t.book.features.tutorial.R as TutorialR

/** The story screen, the download pop-up (favourites) and the interactive tutorial on the stub server's free story. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
class StoryJobsTest {

    /**
     * Assigned only by openFreeStory, which each test calls first. tearDown reads it after every
     * test.
     */
    private lateinit var run: AppRun

    @After
    fun tearDown() = run.close()

    /** The topmost fragment, pop-ups included. */
    private val top get() = run.activity.supportFragmentManager.fragments.last().javaClass.simpleName
    /**
     * Casts to SubscriptionManagerImpl to reach the same encrypted preferences the app writes. The
     * assertions therefore see stored state, not just what the screen shows.
     */
    private val prefs get() = ((run.activity.application as App).subscriptionManager as SubscriptionManagerImpl).encryptedSharedPreferences

    /**
     * The default of 3.0 seconds becomes 30 settle steps of 100 ms each.
     */
    private fun tapAndSettle(idName: String, seconds: Double = 3.0) {
        run.tap(idName)
        run.settle(seconds)
    }

    /** Main menu, catalogue, the free story (first in the list). */
    private fun openFreeStory() {
        // Starts a fresh app with the stub server up, so this must be the first step of a test.
        run = AppRun()
        CatalogueSteps.openCatalogue(run)
        CatalogueSteps.tapCard(run, 0)
        // Gives the story screen 20 steps to appear, and on a first visit its tutorial too.
        run.settle(2.0)
    }

    /** Taps through the tutorial until it closes itself; how many of its steps highlighted a story-screen view. */
    private fun finishTutorial(): Int {
        var highlighted = 0
        // Allows at most 80 taps, about 80 s of app time. return@repeat only skips the current
        // round, so once the tutorial has closed, the rounds that remain do nothing.
        repeat(80) {
            if (top != "TutorialFragment") return@repeat
            run.tap("clickableView")
            run.settle(1.0)
            // A step counts only if the tutorial is still on top after the tap and its
            // additionalViewsContainer holds at least one child.
            if (top == "TutorialFragment" && run.activity.findViewById<ViewGroup>(TutorialR.id.additionalViewsContainer).childCount > 0) highlighted++
        }
        // Lets the closing tutorial and the story screen beneath it finish their transitions
        // before the caller checks top.
        run.settle(2.0)
        return highlighted
    }

    @Test
    fun storyScreenSwitchesCountersAndColouringPages() {
        openFreeStory()
        finishTutorial()
        assertEquals("StoryFragment", top)
        // The story with id 1 keeps its cover as resources/1/1_cover.jpg.
        assertTrue(File(run.activity.filesDir, "resources/1/1_cover.jpg").exists())
        assertTrue(run.activity.findViewById<ImageView>(R.id.imageView).drawable != null)

        // A single tap on voiceContainer turns audio reading off in the stored preferences and
        // shows the cross over the voice icon.
        tapAndSettle("voiceContainer", 1.0)
        assertFalse(prefs.getIsAudioReadEnabled())
        assertTrue(run.activity.findViewById<View>(R.id.voiceCrossImageView).isShown)

        val languages = run.activity.findViewById<RecyclerView>(R.id.languageRecyclerView)
        // The free story offers two languages. Tapping the second one stores "en" as the selected
        // language for story 1.
        assertEquals(2, languages.adapter!!.itemCount)
        run.tap(languages.getChildAt(1))
        run.settle(2.0)
        assertEquals("en", prefs.getStorySavedData(1)?.selectedLanguageName)

        // Counters open their screens (the reading score is ready after the first download); back on the story screen
        // the tutorial, already seen, stays closed.
        tapAndSettle("readingProgressTextView", 5.0)
        // Each counter screen is closed with its okButton. The 8 s settle lets the story screen
        // come back on top.
        assertEquals("ProgressFragment", top)
        tapAndSettle("okButton", 8.0)
        assertEquals("StoryFragment", top)
        tapAndSettle("readingTimeTextView", 5.0)
        assertEquals("TimeFragment", top)
        tapAndSettle("okButton", 8.0)
        assertEquals("StoryFragment", top)

        // Colouring: assets download, the colouring tutorial opens itself the first time, page previews with text.
        tapAndSettle("coloringMode", 10.0)
        // This is the first colouring visit in this run, so the colouring tutorial opens by itself
        // and must be finished.
        assertEquals("TutorialFragment", top)
        finishTutorial()
        assertTrue(prefs.getIsStoryColorTutorialShown())
        assertTrue(run.activity.findViewById<RecyclerView>(R.id.coloringPageRecyclerView).adapter!!.itemCount > 0)
        // Story 1, page 1, in "en", which was selected earlier in this test. Without that language
        // tap, this path would name a file that is not there.
        assertTrue(File(getColoringTextLargePreviewImagePath(run.activity.filesDir.toString(), 1, "en", 1)).exists())
        assertTrue(run.activity.findViewById<TextView>(R.id.coloringProgressTextView).text.isNotEmpty())

        tapAndSettle("shareImageView", 1.0)
        val share = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the real share intent in EXTRA_INTENT, and the image is that inner
        // intent's EXTRA_STREAM. Either missing fails the test at !!.
        val stream = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.t.book.skrynia.provider", stream.authority)

        // The colouring screen opens (its own first-time tutorial goes over it).
        tapAndSettle("colorButton", 8.0)
        // Checks the screens history rather than top, because the colouring screen's own tutorial
        // goes over it.
        assertTrue("ColoringFragment" in run.screens)
    }

    @Test
    fun favouritesAskDownloadAddRemoveAndCatalogueListsThem() {
        openFreeStory()
        finishTutorial()
        // The story is not yet a favourite, so this tap asks first through
        // FavoritesListPopUpFragment.
        tapAndSettle("downloadProgressContainer")
        assertEquals("FavoritesListPopUpFragment", top)
        run.snapshot(File("target/story/favourites-pop-up.png")) // its shadowed buttons draw only at their two widths
        // No closes the pop-up and leaves the favourites list unchanged.
        tapAndSettle("noButton")
        assertEquals("StoryFragment", top)
        assertFalse(prefs.isStoryInFavoriteStoriesList(1))

        // Yes with files missing: the download pop-up fetches them, then the story is added.
        tapAndSettle("downloadProgressContainer")
        run.tap("yesButton")
        // Polls up to 50 steps of 0.1 s for the download pop-up to appear. Once it is there, the
        // remaining rounds do nothing.
        repeat(50) { if (run.activity.supportFragmentManager.fragments.none { it is DownloadPopUpFragment }) run.settle(0.1) }
        val popUp = run.activity.supportFragmentManager.fragments.first { it is DownloadPopUpFragment }
        // Captures the pop-up's state while the pop-up still exists, so the progress can still be
        // read after the 10 s of downloading below.
        val downloads = ViewModelProvider(popUp)[DownloadPopUpViewModel::class.java].state()
        run.settle(10.0)
        // The parallel downloads each brought their own progress to 100.
        assertTrue(downloads.value!!.progress.isNotEmpty())
        // Every download must have reached 100. For example, progress {a=100, b=100} gives {100},
        // while one entry stuck at 50 gives {50, 100} and fails.
        assertEquals(setOf(100), downloads.value!!.progress.values.toSet())
        assertTrue("DownloadPopUpFragment" in run.screens)
        // The download pop-up has closed by itself, and the story screen is on top again.
        assertEquals("StoryFragment", top)
        assertTrue(prefs.isStoryInFavoriteStoriesList(1))
        assertTrue(run.activity.findViewById<View>(R.id.downloadButton).isSelected)

        // A Yes on a story that is already a favourite removes it.
        tapAndSettle("downloadProgressContainer")
        tapAndSettle("yesButton")
        assertFalse(prefs.isStoryInFavoriteStoriesList(1))
        // With every file on disk yes adds it at once.
        tapAndSettle("downloadProgressContainer")
        tapAndSettle("yesButton")
        assertTrue(prefs.isStoryInFavoriteStoriesList(1))
        assertEquals(1, run.screens.count { it == "DownloadPopUpFragment" })

        tapAndSettle("closeButtonContainer", 8.0)
        // downloadedMode shows the favourites list in the catalogue, and story 1 is its only
        // entry.
        tapAndSettle("downloadedMode")
        val favourites = run.activity.findViewById<RecyclerView>(com.t.book.features.storyselection.R.id.favoritesRecyclerView)
        assertTrue(favourites.isShown)
        assertEquals(1, favourites.adapter!!.itemCount)
    }

    @Test
    fun tutorialOpensItselfOnceWithTextsAndHighlightsAndFromItsButton() {
        openFreeStory()
        // On a first visit the read tutorial covers the story screen at once.
        assertEquals("TutorialFragment", top)
        val texts = JSONObject(run.activity.assets.open("tutorial/tutorial_story_read.json").bufferedReader().readText())
        // Looks up the expected text under "start" by the app's current language name, with every
        // "^p" removed, since the shown text lacks it.
        val start = texts.getJSONObject("start").getString(prefs.language.languageName).replace("^p", "")
        assertEquals(start, run.activity.findViewById<TextView>(TutorialR.id.text).text.toString())
        // More than three tutorial steps must highlight a story-screen view.
        assertTrue(finishTutorial() > 3)
        assertEquals("StoryFragment", top)
        assertTrue(prefs.getIsStoryReadTutorialShown())

        // The tutorial button reopens the tutorial even after it has been marked as shown.
        tapAndSettle("tutorialButtonContainer")
        assertEquals("TutorialFragment", top)
        finishTutorial()
        assertEquals("StoryFragment", top)
    }
}
