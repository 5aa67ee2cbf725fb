/*
 * Draws the palette bitmap tinted with mColor, inset by a fixed padding from the top-left corner.
 * When mColor is null or 0, the view stays blank.
 */
package com.t.book.core.presentation.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.appcompat.widget.AppCompatImageView
import com.t.book.core.theme.R

class PalettePickerItemView @JvmOverloads constructor(
    context: Context,
    var mColor: Int? = 0,
    val isEditable: Boolean = true,
    val paletteBitmap: Bitmap
) : AppCompatImageView(context) {

    val paint: Paint = Paint()

    val padding =
        context.resources.getDimensionPixelSize(R.dimen._6sdp).toFloat()

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        mColor?.let {
            // A color of 0 means nothing is drawn
            if (it != 0) {
                // SRC_IN replaces the bitmap's color with mColor wherever its pixels are opaque,
                // so the bitmap's shape appears filled with that color.
                paint.colorFilter = PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(
                    paletteBitmap, padding, padding, paint
                )
            }
        }
        canvas.restore()
    }
}
