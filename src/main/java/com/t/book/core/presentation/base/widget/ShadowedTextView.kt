/*
 * Paints a shadow image behind the text when the view's width exactly matches one of two dimension
 * resources, loading the matching asset once and reusing it on every later draw. The shadow goes
 * down first so the text draws over it.
 */
package com.t.book.core.presentation.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.t.book.core.presentation.utils.getBitmapFromAttribute
import com.t.book.core.theme.R

class ShadowedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView(context, attrs) {

    private val padding = resources.getDimension(R.dimen.__4sdp)
    private var shadowBitmap: Bitmap? = null
    private val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        // A width equal to _154sdp selects bp_shadow_xl.png and _142sdp selects bp_shadow_l.png;
        // other widths load nothing.
        when (width) {
            resources.getDimensionPixelSize(R.dimen._154sdp) -> prepareXlShadowBitmap()
            resources.getDimensionPixelSize(R.dimen._142sdp) -> prepareLShadowBitmap()
        }

        shadowBitmap?.let { canvas.drawBitmap(it, padding, 0f, paint) }
        super.onDraw(canvas)
    }

    private fun prepareXlShadowBitmap() {
        // Skipped once any bitmap is held, so the first matched width decides the shadow.
        if (shadowBitmap == null)
            shadowBitmap = context.getBitmapFromAttribute(
                "shadow/bp_shadow_xl.png",
                resources.getDimensionPixelSize(R.dimen._162sdp)
            )
    }

    private fun prepareLShadowBitmap() {
        if (shadowBitmap == null)
            shadowBitmap = context.getBitmapFromAttribute(
                "shadow/bp_shadow_l.png",
                resources.getDimensionPixelSize(R.dimen._150sdp)
            )
    }
}
