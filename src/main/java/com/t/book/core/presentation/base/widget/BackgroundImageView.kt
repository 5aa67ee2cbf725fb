/*
 * Draws a background picture that fills the view, picked by the current day period and cropped to
 * the view's aspect ratio. onDraw asks getBitmap, which rebuilds the cropped bitmap only when none
 * is cached or the period differs from the one last built. prepareCroppedBackground loads the
 * period's asset scaled by getCoefficient, then crops it to the size from getMaxImageSize.
 * changeDayPeriod only stores the period and does not invalidate, so a redraw must be triggered
 * elsewhere before the new picture shows. setCustomColorMatrix tints every draw through the shared
 * paint.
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

class BackgroundImageView(
    context: Context, attrs: AttributeSet?
) : AppCompatImageView(
    context, attrs
) {
    private var bitmap: Bitmap? = null

    private var currentDayPeriod = DayPeriod.DAY
    private var lastRenderedDayPeriod: DayPeriod? = null

    private var paint = Paint()

    override fun onDraw(
        canvas: Canvas,
    ) {
        canvas.drawBitmap(
            getBitmap(),
            null,
            Rect(0, 0, width, height),
            paint
        )

    }

    /**
     * The size pair is read as height first, width second. The x offset keeps the right edge of
     * the picture, and the y offset centers it vertically. For example, a 2000x1000 bitmap with
     * size (1000, 800) is cropped from x=1200, y=0.
     */
    private fun prepareCroppedBackground(
    ): Bitmap {
        val bitmap = getBackgroundBitmap()
        val size = getMaxImageSize(
            screenHeight = height,
            screenWidth = width,
            imageHeight = bitmap.height,
            imageWidth = bitmap.width
        )
        return Bitmap.createBitmap(
            bitmap,
            bitmap.width - size.second,
            (bitmap.height - size.first) / 2,
            size.second,
            size.first
        )
    }

    /**
     * Ratio of the asset's width to the view width; a 2400 px image in a 1200 px view gives 2.0.
     * Before layout the width is 0, and the double division gives Infinity.
     */
    private fun getCoefficient(
    ) = when (currentDayPeriod) {
        DayPeriod.DAY -> context.getImageSize("background/rud_main_day.jpg").width.toDouble()
            .div(width)
        DayPeriod.MORNING -> context.getImageSize("background/rud_main_morning.jpg").width.toDouble()
            .div(width)
        DayPeriod.EVENING -> context.getImageSize("background/rud_main_evening.jpg").width.toDouble()
            .div(width)
        DayPeriod.NIGHT -> context.getImageSize("background/rud_main_night.jpg").width.toDouble()
            .div(width)
    }

    private fun getBackgroundBitmap(
    ) = when(currentDayPeriod){
        DayPeriod.DAY -> context.getBitmapFromAttribute("background/rud_main_day.jpg", getCoefficient())
        DayPeriod.MORNING -> context.getBitmapFromAttribute("background/rud_main_morning.jpg", getCoefficient())
        DayPeriod.EVENING -> context.getBitmapFromAttribute("background/rud_main_evening.jpg", getCoefficient())
        DayPeriod.NIGHT -> context.getBitmapFromAttribute("background/rud_main_night.jpg", getCoefficient())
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
        // The cache is keyed only on the day period, so a later change of view size reuses the
        // bitmap cropped for the old size.
        if (bitmap == null || lastRenderedDayPeriod == null || lastRenderedDayPeriod != currentDayPeriod) {
            bitmap = prepareCroppedBackground()
            lastRenderedDayPeriod = currentDayPeriod
        }
        return bitmap!!
    }
}
