/*
 * Draws a day-period background, cropped and centered to the view, and then paints a tree image on
 * each side over it. On every draw, prepareBitmapsIfNeeded loads the two tree bitmaps once, sized
 * from the view height at that moment, and keeps them afterwards. The background goes through
 * getBitmap, which rebuilds the crop only when the period differs from the last build.
 * changeDayPeriod does not invalidate, so the caller must request a redraw. The color filter set
 * by setCustomColorMatrix lives in the shared paint and applies to both the background and the
 * trees.
 */
package com.t.book.core.presentation.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.t.book.core.model.model.DayPeriod
import com.t.book.core.presentation.utils.getBitmapFromAttribute
import com.t.book.core.presentation.utils.getImageSize
import com.t.book.core.presentation.utils.getMaxImageSize
import com.t.book.core.presentation.utils.getTreeBitmapFromAttribute

class BackgroundImageViewWithTrees(
    context: Context, attrs: AttributeSet?
) : AppCompatImageView(
    context, attrs
) {

    private var backgroundBitmap: Bitmap? = null
    private var bitmap: Bitmap? = null

    private var leftTreeBitmap: Bitmap? = null
    private var rightTreeBitmap: Bitmap? = null

    private var currentDayPeriod = DayPeriod.DAY
    private var lastRenderedDayPeriod: DayPeriod? = null

    private var paint = Paint()

    override fun onDraw(
        canvas: Canvas,
    ) {
        prepareBitmapsIfNeeded()
        canvas.drawBitmap(
            getBitmap(),
            null,
            Rect(0, 0, width, height),
            paint
        )
        // When a tree is wider than half the view, treePadding is negative and pushes both trees
        // outward so they meet at the center. For example, with width 1000 and trees 600 wide, the
        // padding is -100: the left tree spans -100..500 and the right tree spans 500..1100.
        // Otherwise each tree sits flush with its edge.
        if (((width / 2) < leftTreeBitmap!!.width)) {
            val treePadding = (width / 2) - leftTreeBitmap!!.width
            canvas.drawBitmap(
                leftTreeBitmap!!,
                treePadding.toFloat(),
                0f,
                paint
            )
            canvas.drawBitmap(
                rightTreeBitmap!!,
                width - rightTreeBitmap!!.width - treePadding.toFloat(),
                0f,
                paint
            )
        } else {
            canvas.drawBitmap(
                leftTreeBitmap!!,
                0f,
                0f,
                paint
            )
            canvas.drawBitmap(
                rightTreeBitmap!!,
                (width - rightTreeBitmap!!.width).toFloat(),
                0f,
                paint
            )
        }

    }

    /**
     * Each field is filled only while it is null. Trees loaded at the first draw keep that height
     * even if the view is later resized.
     */
    private fun prepareBitmapsIfNeeded() {
        if (backgroundBitmap == null) {
            backgroundBitmap = getBitmap()
        }
        if (leftTreeBitmap == null) {
            leftTreeBitmap =
                context.getTreeBitmapFromAttribute("background/first_tree.png", height)
        }
        if (rightTreeBitmap == null) {
            rightTreeBitmap =
                context.getTreeBitmapFromAttribute("background/right_tree.png", height)
        }
    }

    /**
     * The crop is centered on both axes. For example, a 2000x1000 bitmap with size (1000, 800)
     * starts at x=600, y=0.
     */
    private fun prepareCroppedBackground(
    ): Bitmap {
        val bitmap = getBackgroundBitmapFile()
        val size = getMaxImageSize(
            screenHeight = height,
            screenWidth = width,
            imageHeight = bitmap.height,
            imageWidth = bitmap.width
        )
        return Bitmap.createBitmap(
            bitmap,
            (bitmap.width - size.second) / 2,
            (bitmap.height - size.first) / 2,
            size.second,
            size.first
        )
    }

    /**
     * Asset width divided by view width; a 1600 px image in an 800 px view gives 2.0, which is
     * passed to getBitmapFromAttribute together with the same asset path.
     */
    private fun getCoefficient(
    ) = when (currentDayPeriod) {
        DayPeriod.DAY -> context.getImageSize("background/skr_bg_sirko_day.jpg").width.toDouble()
            .div(width)
        DayPeriod.MORNING -> context.getImageSize(
            "background/skr_bg_sirko_morning.jpg"
        ).width.toDouble().div(width)
        DayPeriod.EVENING -> context.getImageSize(
            "background/skr_bg_sirko_evening.jpg"
        ).width.toDouble().div(width)
        DayPeriod.NIGHT -> context.getImageSize("background/skr_bg_sirko_night.jpg").width.toDouble()
            .div(width)
    }

    private fun getBackgroundBitmapFile(
    ) = when (currentDayPeriod) {
        DayPeriod.DAY -> context.getBitmapFromAttribute(
            "background/skr_bg_sirko_day.jpg",
            getCoefficient()
        )
        DayPeriod.MORNING -> context.getBitmapFromAttribute(
            "background/skr_bg_sirko_morning.jpg",
            getCoefficient()
        )
        DayPeriod.EVENING -> context.getBitmapFromAttribute(
            "background/skr_bg_sirko_evening.jpg",
            getCoefficient()
        )
        DayPeriod.NIGHT -> context.getBitmapFromAttribute(
            "background/skr_bg_sirko_night.jpg",
            getCoefficient()
        )
    }

    fun changeDayPeriod(newDayPeriod: DayPeriod) {
        currentDayPeriod = newDayPeriod
    }

    fun getDayPeriod(
    ): DayPeriod = currentDayPeriod

    fun setCustomColorMatrix(
        colorMatrixColorFilter: ColorMatrixColorFilter
    ) {
        paint.colorFilter = colorMatrixColorFilter
    }

    private fun getBitmap(
    ): Bitmap {
        // A rebuild happens only on the first call or after changeDayPeriod has set a different
        // period.
        if (bitmap == null || lastRenderedDayPeriod == null || lastRenderedDayPeriod != currentDayPeriod) {
            bitmap = prepareCroppedBackground()
            lastRenderedDayPeriod = currentDayPeriod
        }
        return bitmap!!
    }
}
