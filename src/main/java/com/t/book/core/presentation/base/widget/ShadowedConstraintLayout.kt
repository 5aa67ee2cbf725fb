/*
 * Paints a shadow image behind the layout's own drawing when its width exactly equals one
 * dimension resource. The bitmap is loaded on the first matching draw and kept, so every later
 * draw reuses it.
 */
package com.t.book.core.presentation.base.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.t.book.core.presentation.utils.getBitmapFromAttribute
import com.t.book.core.theme.R

class ShadowedConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val padding = resources.getDimension(R.dimen.__4sdp)
    private var shadowBitmap: Bitmap? = null
    private val paint = Paint()

    override fun onDraw(canvas: Canvas) {
        // Only an exact pixel match triggers loading; any other width leaves the field as it is.
        when (width) {
          resources.getDimensionPixelSize(R.dimen._76sdp) -> prepareXlShadowBitmap()
        }

        // Drawn before super.onDraw so the layout's content paints over the shadow.
        shadowBitmap?.let { canvas.drawBitmap(it, padding, 0f, paint) }
        super.onDraw(canvas)
    }

    private fun prepareXlShadowBitmap() {
        if (shadowBitmap == null)
            shadowBitmap = context.getBitmapFromAttribute(
                "shadow/bp_shadow_75.png",
                resources.getDimensionPixelSize(R.dimen._84sdp)
            )
    }
}
