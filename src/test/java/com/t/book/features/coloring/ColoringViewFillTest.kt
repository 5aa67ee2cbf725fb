/*
 * Builds a ColoringView directly from files written into the app's files dir: transparent line art
 * and preview, plus a binary mask file. Taps go straight to onTouchEvent, and the main looper is
 * idled so the fill finishes. Then each of the 800 pixels of the full bitmap is compared with red
 * or white. A listener records the history size, which tells whether a fill was recorded or
 * cleared.
 */
package com.t.book.features.coloring

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.t.book.core.model.model.coloring.info.ColoringPaths
import com.t.book.core.presentation.utils.getColoringTextLargePreviewImagePath
import com.t.book.features.coloring.coloring.presentation.view.ColoringListener
import com.t.book.features.coloring.coloring.presentation.view.ColoringView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.t.book.skrynia.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/**
 * A tap on a region fills exactly the white pixels of that region's mask with the selected colour.
 * The page is 40x20 px with two regions: the left half holds a white 10x10 square at (5, 5), the
 * right half is all white. The mask file is written in the format ColoringView's reader expects.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColoringViewFillTest {

    private val context = RuntimeEnvironment.getApplication()
    private val storyId = 7
    /**
     * The "masks" and "lines" names match the folders the mask and line-art files are written to
     * under resources/7/assets.
     */
    private val paths = ColoringPaths(m = "masks", p = "previews", l = "lines")
    private val leftRect = Rect(0, 0, 20, 20)
    private val rightRect = Rect(20, 0, 40, 20)
    /**
     * Written in the left region's own coordinates. Since that region starts at (0, 0), these are
     * also page coordinates, which is why assertPixels can test square.contains(x, y) directly; it
     * covers x and y 5..14.
     */
    private val square = Rect(5, 5, 15, 15)
    /**
     * Starts at -1 until the listener reports, so reading 0 right after creation shows that the
     * view itself reported an empty history.
     */
    private var history = -1

    private fun png(bitmap: Bitmap) =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    private fun write(path: String, bytes: ByteArray) =
        File(path).apply { parentFile!!.mkdirs() }.writeBytes(bytes)

    /**
     * The mask has the region's size: black everywhere, white only inside [white]. The left mask
     * has 100 white pixels out of 400; the right mask is all 400 white.
     */
    private fun maskImage(rect: Rect, white: Rect) =
        Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLACK)
            for (x in white.left until white.right) for (y in white.top until white.bottom) setPixel(x, y, Color.WHITE)
        }

    /** 16 buckets (4x4 over 40x20), each [u8 index][u16 count] + count x 5 u16; then [i32 length][png]. */
    private fun maskFile(): ByteArray {
        val out = ByteArrayOutputStream()
        // Values are written little-endian, so 0x0102 becomes bytes 02, 01. i32 writes its low
        // half first, then its high half.
        fun u16(v: Int) { out.write(v and 0xFF); out.write(v shr 8 and 0xFF) }
        fun i32(v: Int) { u16(v and 0xFFFF); u16(v ushr 16) }
        val regions = listOf(leftRect, rightRect)
        // The 4x4 buckets split 40x20 into cells of 10x5 pixels. Each bucket lists one entry: the
        // region's left, top, width and height, then its index, five u16s in all. For example,
        // bucket 6 is in column 2, so it points at the right region.
        for (bucket in 0 until 16) {
            val column = bucket % 4
            // Columns 0-1 lie in the left half, 2-3 in the right half.
            val index = if (column < 2) 0 else 1
            out.write(bucket)
            u16(1)
            regions[index].let { u16(it.left); u16(it.top); u16(it.width()); u16(it.height()) }
            u16(index)
        }
        // After the buckets come the region PNGs, each prefixed by its byte length, in index order
        // (left, then right).
        listOf(
            png(maskImage(leftRect, square)),
            png(maskImage(rightRect, Rect(0, 0, 20, 20)))
        ).forEach { i32(it.size); out.write(it) }
        return out.toByteArray()
    }

    private fun coloringView(): ColoringView {
        val files = context.filesDir.toString()
        val transparent = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        // Fully transparent 40x20 images are used, so these pages have no outlines and only the
        // masks decide what a tap fills.
        write("$files/resources/$storyId/assets/lines/p1.png", png(transparent))
        write(getColoringTextLargePreviewImagePath(files, storyId, "en", 1), png(transparent))
        write("$files/resources/$storyId/assets/masks/p1.bin", maskFile())
        return ColoringView(context, "p1.png", "p1.bin", storyId, "en", 1, paths).apply {
            setColoringListener(object : ColoringListener {
                override fun onHistoryChanged(historyIndex: Int, historySize: Int) {
                    history = historySize
                }
            })
            // Raw ints passed as MeasureSpecs carry no mode bits, which means UNSPECIFIED. The
            // layout call then fixes the view at 40x20.
            measure(40, 20)
            layout(0, 0, 40, 20)
        }
    }

    private fun tap(view: ColoringView, x: Float, y: Float) {
        // DOWN and UP come 50 ms apart at the same point, so this is a quick tap. The one-second
        // idle lets the posted fill work finish before pixels are read.
        val time = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.onTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
    }

    private fun assertPixels(bitmap: Bitmap, filled: (Int, Int) -> Boolean) {
        // Every pixel is checked, and the message names the first one that differs.
        for (x in 0 until 40) for (y in 0 until 20) {
            assertEquals("pixel ($x, $y)", if (filled(x, y)) Color.RED else Color.WHITE, bitmap.getPixel(x, y))
        }
    }

    @Test
    fun tapInsideARegionFillsExactlyItsMaskWithTheSelectedColour() {
        val view = coloringView()
        assertEquals(0, history)
        view.setMColor(Color.RED)

        // (8, 9) is inside the square in the left region, so only its 100 pixels turn red and one
        // history entry is added.
        tap(view, 8f, 9f)

        assertPixels(view.getFullBitmap()) { x, y -> square.contains(x, y) }
        assertEquals(1, history)
    }

    @Test
    fun resetClearsTheFillsAndTellsTheListener() {
        val view = coloringView()
        view.setMColor(Color.RED)
        // (30, 10) is in the all-white right region, so all 400 of its pixels fill. onReset then
        // turns every pixel white and the history size back to 0.
        tap(view, 30f, 10f)
        assertEquals(1, history)

        view.onReset()

        assertPixels(view.getFullBitmap()) { _, _ -> false }
        assertEquals(0, history)
    }

    @Test
    fun tapOnABlackMaskPixelFillsNothing() {
        val view = coloringView()
        view.setMColor(Color.RED)

        // (2, 2) is in the left region but on a black mask pixel, so nothing fills and no history
        // entry is added.
        tap(view, 2f, 2f)

        assertPixels(view.getFullBitmap()) { _, _ -> false }
        assertEquals(0, history)
    }
}
