/*
 * Runs the catalogue with the stub server up, down, serving no stories, or behind an unknown host,
 * and checks what the list, spinner and error views show. Each test builds its own AppRun. Those
 * that begin without a server either start it later on AppRun's port or point it at an empty
 * stories directory. Titles and covers are read from the RecyclerView's laid-out children, so they
 * cover only cards currently on screen, while itemCount counts every story.
 */
package com.t.book.features.storyselection

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.t.book.features.account.AccountSteps
import com.t.book.skrynia.AppRun
import com.t.book.skrynia.AppTestRunner
import com.t.book.skrynia.BackendUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import java.io.File

/** The story catalogue from the main menu. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
class CatalogueJobsTest {

    private lateinit var run: AppRun

    @After
    fun tearDown() = run.close()

    private fun list() = CatalogueSteps.list(run)

    /**
     * Only laid-out children are read, so a card scrolled off screen has no title in this list.
     */
    private fun titles() = (0 until list().childCount).map { list().getChildAt(it).findViewById<TextView>(R.id.label).text.toString() }

    private fun tapStory(position: Int) = CatalogueSteps.tapCard(run, position)

    private fun back() {
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle()
    }

    @Test
    fun catalogueShowsTheStoriesWithCoversAndOpensEachKind() {
        run = AppRun()
        CatalogueSteps.openCatalogue(run)

        // The stub server serves three stories, at positions 0 free, 1 locked and 2 coming soon.
        assertEquals(3, list().adapter!!.itemCount)
        assertTrue(titles().toString(), titles().size >= 2 && titles().all { it.isNotEmpty() })
        (1..3).forEach { assertTrue(File(run.activity.filesDir, "resources/$it/${it}_cover.jpg").length() > 0) }
        // Every laid-out card has drawn its cover image.
        assertTrue((0 until list().childCount).all { list().getChildAt(it).findViewById<ImageView>(R.id.story).drawable != null })

        // Locked: the adult gate, then the paywall.
        tapStory(1)
        // A locked card first asks for the adult gate. Once that is passed, the paywall is the
        // last screen shown.
        AccountSteps.passAdultGate(run)
        assertEquals("PaywallFragment", run.screens.last())
        back()

        tapStory(2)
        assertEquals("StoryComingSoonFragment", run.screens.last())
        back()

        tapStory(0)
        assertTrue(run.screens.toString(), "StoryFragment" in run.screens)
    }

    @Test
    fun backPressedWhileTheTabsSwitchLeavesTheCatalogueWorking() {
        run = AppRun()
        CatalogueSteps.openCatalogue(run)
        run.tap("downloadedMode")
        // A single 100 ms step, so the tab switch's animation is still running when back is
        // pressed.
        run.settle(0.1)
        // Back is ignored while the switch's animation runs; the screen stays.
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle()

        run.tap("realtimeMode")
        // Waits for the live tab's list to refill, then taps the first card to prove that the
        // catalogue still works.
        CatalogueSteps.waitFor(run) { list().childCount > 0 }
        run.settle()
        tapStory(0)
        assertTrue(run.screens.toString(), "StoryFragment" in run.screens)
    }

    @Test
    fun serverDownShowsTheErrorStateAndAReloadRecovers() {
        // No server is running, so loading fails and the error state is shown.
        run = AppRun(withServer = false)
        run.settle()
        run.tap("goButton")
        CatalogueSteps.waitFor(run) { run.activity.findViewById<View?>(R.id.errorContainer)?.alpha == 1f }
        val errorTitle = run.activity.findViewById<TextView>(R.id.errorTitle)
        assertTrue(errorTitle.isShown && errorTitle.text.isNotEmpty())
        // The spinner must be gone, not just covered by the error view.
        assertEquals(View.GONE, run.activity.findViewById<View>(R.id.progressBar).visibility)

        // The server is back: the offline tab and back to the live one load the catalogue again.
        StubServer.start(run.port)
        // Switching to the offline tab and back to the live one triggers a new load, which now
        // reaches the restarted server.
        run.tap("downloadedMode")
        run.settle()
        run.tap("realtimeMode")
        CatalogueSteps.waitFor(run) { list().adapter!!.itemCount == 3 }
        assertEquals(3, list().adapter!!.itemCount)
    }

    @Test
    fun aCatalogueWithoutStoriesEndsItsSpinner() {
        run = AppRun(withServer = false)
        // The server runs from a temporary directory whose only content is an empty "stories"
        // folder, so it serves zero stories.
        StubServer.start(run.port, kotlin.io.path.createTempDirectory().also { File(it.toFile(), "stories").mkdir() })
        run.settle()
        run.tap("goButton")
        run.settle()
        CatalogueSteps.waitFor(run) { run.activity.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        assertEquals(View.GONE, run.activity.findViewById<View>(R.id.progressBar).visibility)
        // An empty catalogue still ends its spinner and shows no cards.
        assertEquals(0, list().adapter!!.itemCount)
    }

    @Test
    @BackendUrl("http://backend.invalid/") // ".invalid" never resolves: what a phone without network meets
    fun anUnknownHostShowsTheNoInternetStateWithItsRefreshButton() {
        // No stub server is started. The backend URL points at a host that cannot resolve.
        run = AppRun(withServer = false)
        run.settle()
        run.tap("goButton")
        CatalogueSteps.waitFor(run) { run.activity.findViewById<View?>(R.id.errorContainer)?.alpha == 1f }
        // The refresh button is fully shown alongside the error title.
        assertEquals(1f, run.activity.findViewById<View>(R.id.refreshButton).alpha)
        assertTrue(run.activity.findViewById<TextView>(R.id.errorTitle).text.isNotEmpty())
    }

    @Test
    fun backWhileTheCatalogueLoadsReturnsToTheMenu() {
        run = AppRun()
        run.settle()
        run.tap("goButton")
        // Back while the spinner shows; the stories arrive while the screen is leaving.
        CatalogueSteps.waitFor(run) { run.activity.findViewById<View?>(R.id.progressBar)?.isShown == true }
        // Back is pressed while the spinner is still shown.
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle(0.1)
        // Sleeps 100 ms of real time before each of the 20 idles, giving the background load time
        // to finish and post its result while the screen leaves.
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        run.settle()
        // The menu is on top again, even though the stories arrived after the back press.
        assertEquals("MainFragment", run.topFragment?.javaClass?.simpleName)
    }
}
