package com.t.book.features.coloring

import android.graphics.Color
import android.graphics.Matrix
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.t.book.features.coloring.coloring.presentation.view.ColoringView
import com.t.book.features.coloring.coloring.presentation.view.PaletteItemView
import com.t.book.features.storyselection.CatalogueSteps
import com.t.book.skrynia.AppRun
import com.t.book.skrynia.AppTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * On the stub server's free story: colouring, palette picker, colouring pause and the legacy tutorial.
 * Page 1's line art (1024x416) has a circle centred at (300, 208) r 150, a rectangle (600, 80)-(900, 336) and the
 * background as mask regions; the outlines are in no region.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
class ColoringJobsTest {

    private lateinit var run: AppRun
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("shared_prefs", 0)

    @After
    fun tearDown() = run.close()

    private fun text(idName: String) = (run.view(idName) as TextView).text.toString()

    private fun windowPoint(view: View, x: Float = view.width / 2f, y: Float = view.height / 2f): Pair<Float, Float> {
        val location = IntArray(2).also { view.getLocationInWindow(it) }
        return location[0] + x to location[1] + y
    }

    /** A finger goes down at [from], moves to [to] in 5 steps of [stepMs] (app and wall time: ColoringView times taps by the wall clock) and lifts there; a tap when both are the same point. */
    private fun touch(from: Pair<Float, Float>, to: Pair<Float, Float> = from, stepMs: Long = 20) {
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, p: Pair<Float, Float>) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, p.first, p.second, 0)
            run.activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, from)
        if (to != from) (1..5).forEach { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs)); Thread.sleep(stepMs); send(MotionEvent.ACTION_MOVE, from.first + (to.first - from.first) * it / 5 to from.second + (to.second - from.second) * it / 5) }
        send(MotionEvent.ACTION_UP, to)
    }

    private val coloringView get() = run.shown().filterIsInstance<ColoringView>().last()

    /** Where the picture's pixel ([x], [y]) is shown in the window. */
    private fun picturePoint(x: Float, y: Float): Pair<Float, Float> {
        val values = FloatArray(9)
        (ColoringView::class.java.getDeclaredField("mMatrix").apply { isAccessible = true }.get(coloringView) as Matrix).getValues(values)
        return windowPoint(coloringView, x * values[0] + values[2], y * values[4] + values[5])
    }

    private fun pixel(x: Int, y: Int) = coloringView.getFullBitmap().getPixel(x, y)
    private fun palette(row: String, index: Int) = (run.view(row) as ViewGroup).getChildAt(index) as PaletteItemView

    private fun snap(name: String) = run.snapshot(File("target/j12/$name.png"))

    /** From the app's start: GO -> the free story -> colouring mode -> Color on page 1. */
    private fun openColoringPage(tutorialSeen: Boolean) {
        // A returning user: the story screen's own tutorial has been seen (and the colouring one when [tutorialSeen]).
        prefs.edit().putBoolean("_kIsStoryReadTutorialShownKey_", true).putBoolean("_kIsStoryColorTutorialShownKey_", true)
            .putBoolean("_kIsColorerTutorialShownKey_", tutorialSeen).commit()
        run = AppRun()
        CatalogueSteps.openCatalogue(run)
        CatalogueSteps.tapCard(run, 0)
        run.settle(4.0)
        run.tap(run.view("coloringMode"))
        run.settle(10.0)
        run.tap(run.view("colorButton"))
        run.settle(8.0)
    }

    private fun leaveAndReopen() {
        run.activity.onBackPressedDispatcher.onBackPressed()
        run.settle(6.0)
        assertEquals("StoryFragment", run.topFragment?.javaClass?.simpleName)
        // Back saved the page's progress, and the story screen counts it.
        assertNotEquals("0%", text("coloringProgressTextView"))
        run.tap(run.view("colorButton"))
        run.settle(8.0)
        assertEquals("ColoringFragment", run.topFragment?.javaClass?.simpleName)
    }

    @Test
    fun colouringWithItsFirstTutorial() {
        openColoringPage(tutorialSeen = false)
        snap("18-1-tutorial")
        // The first time, the colouring tutorial shows its pages without a close button; Next through to the end.
        assertEquals("TutorialLegacyFragment", run.topFragment?.javaClass?.simpleName)
        assertTrue(run.shown().any { it is TextView && it.text == "How to color" })
        val closeButton = run.activity.resources.getIdentifier("closeButton", "id", run.activity.packageName)
        repeat(3) {
            assertTrue(run.shown().none { it.id == closeButton })
            run.tap(run.view("selectButton"))
            run.settle(2.0)
        }
        assertEquals("ColoringFragment", run.topFragment?.javaClass?.simpleName)
        assertTrue(prefs.getBoolean("_kIsColorerTutorialShownKey_", false))
        snap("18-2-coloring")

        // A tap inside the circle fills it with the selected (first) colour; a tap on its outline is in no region.
        touch(picturePoint(300f, 208f))
        run.settle(1.0)
        assertEquals(Color.parseColor("#E53935"), pixel(300, 208))
        val before = coloringView.getFullBitmap().copy(coloringView.getFullBitmap().config!!, false)
        touch(picturePoint(150.5f, 208.5f))
        run.settle(1.0)
        assertTrue(before.sameAs(coloringView.getFullBitmap()))
        // Another colour for the rectangle; undo clears it, redo brings it back.
        run.tap(palette("basePalette", 1))
        touch(picturePoint(750f, 208f))
        run.settle(1.0)
        assertEquals(Color.parseColor("#FB8C00"), pixel(750, 208))
        run.tap(run.view("undoButton"))
        run.settle(1.0)
        assertEquals(Color.WHITE, pixel(750, 208))
        run.tap(run.view("redoButton"))
        run.settle(1.0)
        assertEquals(Color.parseColor("#FB8C00"), pixel(750, 208))
        snap("18-3-filled")

        // Palette: copy a colour into an empty slot, mix another into it, drag it out of the palette.
        run.tap(run.view("expandButton"))
        run.settle(1.0)
        val slot = palette("additionalPalette", 0)
        touch(windowPoint(palette("basePalette", 0)), windowPoint(slot))
        assertEquals(Color.parseColor("#E53935"), slot.mColor)
        touch(windowPoint(palette("basePalette", 2)), windowPoint(slot))
        assertNotEquals(Color.parseColor("#E53935"), slot.mColor)
        touch(windowPoint(slot), windowPoint(coloringView))
        assertNull(slot.mColor)

        // A slow drag pans the picture (a quick one counts as a tap); the eye first brings it back, then hides the tools (view mode), then shows them.
        touch(picturePoint(500f, 30f), picturePoint(560f, 90f), stepMs = 60)
        run.settle(1.0)
        assertTrue(!coloringView.isInInitialPosition())
        run.tap(run.view("changeVisibilityButton"))
        run.settle(1.0)
        assertTrue(coloringView.isInInitialPosition())
        run.tap(run.view("changeVisibilityButton"))
        run.settle(1.0)
        assertTrue(!run.activity.findViewById<View>(R.id.paletteView).isShown)
        run.tap(run.view("changeVisibilityButton"))
        run.settle(1.0)
        assertTrue(run.activity.findViewById<View>(R.id.paletteView).isShown)

        // Leaving saves the picture and its history: reopened, both fills show and undo still takes the last one back.
        run.settle(2.0)
        leaveAndReopen()
        snap("18-4-reopened")
        assertEquals(Color.parseColor("#E53935"), pixel(300, 208))
        assertEquals(Color.parseColor("#FB8C00"), pixel(750, 208))
        run.tap(run.view("pauseButton"))
        run.settle(3.0)
        assertEquals("68%", text("filledValue"))
        run.tap(run.view("closeButton"))
        run.settle(3.0)
        run.tap(run.view("undoButton"))
        run.settle(1.0)
        assertEquals(Color.WHITE, pixel(750, 208))
    }

    @Test
    fun palettePickerSetsTheChosenFreePalette() {
        openColoringPage(tutorialSeen = true)
        run.tap(run.view("palletsButton"))
        run.settle(3.0)
        assertEquals("PalettePickerFragment", run.topFragment?.javaClass?.simpleName)
        val list = run.view("recyclerView") as RecyclerView
        assertEquals(2, list.adapter?.itemCount)
        // A swipe brings the second palette ("Forest"), then it is chosen: the colouring screen's base palette becomes it.
        touch(windowPoint(list, list.width * 0.8f), windowPoint(list, list.width * 0.1f, list.height / 2f + 10))
        run.settle(1.0)
        run.tap(run.view("selectButton"))
        run.settle(3.0)
        assertEquals("ColoringFragment", run.topFragment?.javaClass?.simpleName)
        assertEquals(Color.parseColor("#1B5E20"), palette("basePalette", 0).mColor)
        assertEquals(5, (run.view("basePalette") as ViewGroup).childCount)
    }

    @Test
    fun pauseMenu() {
        openColoringPage(tutorialSeen = true)
        touch(picturePoint(300f, 208f))
        run.settle(3.0)
        run.tap(run.view("pauseButton"))
        run.settle(3.0)
        snap("20-1-pause")
        assertEquals("ColoringPauseFragment", run.topFragment?.javaClass?.simpleName)
        // One region of three filled (the app adds a small bonus: 34%); the time is counted.
        assertEquals("1/2", text("pageValue"))
        assertEquals("34%", text("filledValue"))
        assertTrue(text("timeValue").matches(Regex("\\d+:\\d\\d")))
        // Sound: each tap moves the stored state on.
        val sound = prefs.getString("_kMusicSoundStateKey_", null)
        run.tap(run.view("musicButton"))
        run.settle(1.0)
        assertNotEquals(sound, prefs.getString("_kMusicSoundStateKey_", null))
        // Tutorial: seen before, so it can be closed.
        run.tap(run.view("tutorialButton"))
        run.settle(3.0)
        assertEquals("TutorialLegacyFragment", run.topFragment?.javaClass?.simpleName)
        run.tap(run.view("closeButton"))
        run.settle(3.0)
        assertEquals("ColoringFragment", run.topFragment?.javaClass?.simpleName)
        // Continue.
        run.tap(run.view("pauseButton"))
        run.settle(3.0)
        run.tap(run.view("closeButton"))
        run.settle(3.0)
        assertEquals("ColoringFragment", run.topFragment?.javaClass?.simpleName)
        // Restart clears the page, and it stays cleared when reopened through page selection.
        run.tap(run.view("pauseButton"))
        run.settle(3.0)
        run.tap(run.view("refreshButton"))
        run.settle(3.0)
        assertEquals(Color.WHITE, pixel(300, 208))
        run.tap(run.view("pauseButton"))
        run.settle(3.0)
        assertEquals("0%", text("filledValue"))
        run.tap(run.view("pageSelectionButton"))
        run.settle(6.0)
        assertEquals("StoryFragment", run.topFragment?.javaClass?.simpleName)
        run.tap(run.view("colorButton"))
        run.settle(8.0)
        assertEquals(Color.WHITE, pixel(300, 208))
    }
}
