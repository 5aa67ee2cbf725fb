package com.t.book.features.story

import android.view.View
import com.t.book.features.storyselection.CatalogueSteps
import com.t.book.skrynia.AppRun
import com.t.book.skrynia.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import java.io.File

/** Read on the free story downloads its content, unzips it and opens the reader; a failed download strands nobody. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
class ReadDownloadJobsTest {

    private lateinit var run: AppRun

    @After
    fun tearDown() = run.close()

    private val resources get() = File(run.activity.filesDir, "resources")

    /** Main menu → catalogue → the free story, with its first-time tutorial closed. */
    private fun openFreeStory() {
        run = AppRun()
        CatalogueSteps.openCatalogue(run)
        CatalogueSteps.tapCard(run, 0)
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle()
        assertEquals("StoryFragment", run.topFragment?.javaClass?.simpleName)
    }

    @Test
    fun readDownloadsAndUnzipsTheStoryThenOpensTheReader() {
        openFreeStory()
        run.tap("readButton")
        CatalogueSteps.waitFor(run) { "ReadingFragment" in run.screens }

        assertTrue(run.screens.toString(), "ReadingFragment" in run.screens)
        assertTrue(File(resources, "1/assets/info.json").isFile && File(resources, "1/assets/images.json").isFile)
        assertTrue(resources.walk().filter { it.isFile && it.parentFile.name in listOf("uk", "en") }.any { it.name == "content.json" })
        assertEquals(emptyList<String>(), resources.list()!!.filter { it.endsWith(".zip") })
    }

    @Test
    fun aDownloadThatFailsEndsAndLeavesTheStoryScreenUsable() {
        openFreeStory()
        StubServer.stop()

        // Keep for offline use: the download pop-up closes and the story is not kept.
        run.tap("downloadProgressContainer")
        run.settle()
        run.tap("yesButton")
        run.settle(10.0)
        assertTrue(run.screens.toString(), "DownloadPopUpFragment" in run.screens)
        assertEquals("StoryFragment", run.activity.supportFragmentManager.fragments.last().javaClass.simpleName)
        assertEquals(0.4f, run.activity.findViewById<View>(id("downloadButton")).alpha)

        // Read: the spinner ends and no reader opens; once the server is back, Read works.
        run.tap("readButton")
        run.settle(10.0)
        assertFalse(run.activity.findViewById<View>(id("progressBar")).isShown)
        assertFalse("ReadingFragment" in run.screens)
        StubServer.start(run.port)
        run.tap("readButton")
        CatalogueSteps.waitFor(run) { "ReadingFragment" in run.screens }
        assertTrue(run.screens.toString(), "ReadingFragment" in run.screens)
    }

    private fun id(name: String) = run.activity.resources.getIdentifier(name, "id", run.activity.packageName)
}
