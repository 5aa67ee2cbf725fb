/*
 * Draws one palette swatch: the palette bitmap tinted with the current color, an empty-palette
 * bitmap when there is no color, and a white-tinted outline when selected. Selection and color are
 * plain fields that callers change through the methods here, and most of those methods invalidate
 * to redraw. mixColor merges a new color into the current one through an HSV average.
 */
package com.t.book.features.coloring.coloring.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.appcompat.widget.AppCompatImageView
import com.t.book.core.presentation.utils.getBitmapFromAttribute
import com.t.book.core.theme.R
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class PaletteItemView @JvmOverloads constructor(context: Context, preparedColor: Int? = 0, editable: Boolean = true) : AppCompatImageView(context) {

    val paint = Paint()
    val paletteBitmap = context.getBitmapFromAttribute("palette.png", resources.getDimensionPixelSize(R.dimen._36sdp))

    val emptyPaletteBitmap = context.getBitmapFromAttribute("palette_empty.png", resources.getDimensionPixelSize(R.dimen._36sdp))
    /**
     * Both swatch bitmaps are drawn at this offset; the vertical offset is one sdp larger than the
     * horizontal.
     */
    val topPadding = context.resources.getDimensionPixelSize(R.dimen._6sdp).toFloat() + context.resources.getDimensionPixelSize(R.dimen._1sdp)
    val leftPadding = context.resources.getDimensionPixelSize(R.dimen._6sdp).toFloat()
    val whiteFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
    val border = 2f

    /**
     * Requested border pixels above the swatch size and drawn border/2 up and left, so the outline
     * surrounds the swatch.
     */
    val backgroundPaletteBitmap = context.getBitmapFromAttribute(
        "ic_palette_empty_sel.png",
        (resources.getDimensionPixelSize(R.dimen._36sdp) + border).toInt()
    )

    var mIsSelected: Boolean = false

    /**
     * null draws the empty palette, 0 draws no swatch, and any other value tints the palette
     * bitmap.
     */
    var mColor: Int? = preparedColor

    /**
     * Sets the flag without invalidating, so the outline appears only at the next draw.
     */
    fun prepareSelection() {
        mIsSelected = true
    }

    fun onClick() {
        if (!mIsSelected) {
            mIsSelected = true
            invalidate()
        }
    }

    fun disableSelection() {
        if (mIsSelected) {
            mIsSelected = false
            invalidate()
        }
    }

    val paletteColor: Int? get() = mColor

    fun setColor(color: Int?) {
        mColor = color
        invalidate()
    }

    /**
     * With no current color, colorForMix is taken as is; otherwise the two are blended by
     * hsvBlend.
     */
    fun mixColor(colorForMix: Int) {
        mColor = mColor?.let { preparedColor ->
            hsvBlend(listOf(preparedColor, colorForMix))
        } ?: colorForMix
        invalidate()
    }

    val paletteItemColor: Int? get() = mColor

    fun getIsEditable(): Boolean = isEditable

    fun getIsSelected(): Boolean = mIsSelected

    val isEditable = editable

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        when {
            mColor == null -> {
                paint.reset()
                canvas.drawBitmap(emptyPaletteBitmap, leftPadding, topPadding, paint)
            }

            mColor == 0 -> {}
            mColor != null -> {
                // SRC_IN keeps the bitmap's alpha and replaces its color with mColor.
                paint.colorFilter = PorterDuffColorFilter(mColor!!, PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(paletteBitmap, leftPadding, topPadding, paint)
            }
        }

        if (mIsSelected) {
            paint.colorFilter = whiteFilter
            canvas.drawBitmap(backgroundPaletteBitmap, leftPadding - border / 2, topPadding - border / 2, paint)
        }
        canvas.restore()
    }

    // Hue is averaged on the color circle; saturation over colorful and white colors; value over all colors.
    fun hsvBlend(colors: List<Int>): Int {
        if (colors.isEmpty()) return Color.WHITE
        var averageHueAngle = 0.0
        var numberOfColorfulColors = 0.0
        var numberOfGrayColors = 0.0
        var averageValue = 0.0
        var hueSumCos = 0.0
        var hueSumSin = 0.0

        colors.forEach {
            val hsv = FloatArray(3)
            Color.colorToHSV(it, hsv)
            // h is scaled to [0, 1) so that 2 * PI * h below covers one full turn.
            val (h, s, v) = Triple(hsv[0] / 360.0, hsv[1].toDouble(), hsv[2].toDouble())
            when {
                // White counts here; other full-value hue-0 colors count as colorful; hue-0 colors
                // below full value count toward neither and add only to value.
                h == 0.0 && v == 1.0 && s == 0.0 -> {
                    numberOfGrayColors++
                }
                h != 0.0 || v == 1.0 -> {
                    numberOfColorfulColors++
                    val hueToRadians = 2 * PI * h
                    hueSumCos += cos(hueToRadians)
                    hueSumSin += sin(hueToRadians)
                    // averageHueAngle accumulates saturation here and is divided into a mean
                    // below.
                    averageHueAngle += s
                }
            }
            averageValue += v
        }
        val amountOfColor = numberOfColorfulColors + numberOfGrayColors
        // If every color had hue 0 below full value, such as black, this is 0/0 = NaN, but the hue
        // sums are then zero and the branch below resets it to 0.
        averageHueAngle /= amountOfColor
        averageValue /= colors.size

        // Example: red and blue give cos sum 0.5 and sin sum -0.866, atan2 -PI/3, shifted to
        // 5PI/3, hue 300 with saturation 1; zero sums, as with white alone, give hue 0 and
        // saturation 0.
        val resultHue = if (hueSumCos == 0.0 && hueSumSin == 0.0) {
            averageHueAngle = 0.0
            0.0
        } else {
            var angle = atan2(hueSumSin, hueSumCos)
            // atan2 can return a negative angle; adding a full turn maps it into [0, 2PI).
            while (angle < 0) {
                angle += 2 * PI
            }
            angle / (2 * PI)
        }
        return Color.HSVToColor(floatArrayOf((resultHue * 360).toFloat(), averageHueAngle.toFloat(), averageValue.toFloat()))
    }
}
