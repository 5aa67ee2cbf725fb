/*
 * A ConstraintLayout that can draw itself and all its children in greyscale or in normal colour.
 */
package com.t.book.core.presentation.base.widget

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * In monochrome mode the whole layout is drawn through a zero-saturation layer.
 */
class ConstraintLayoutWithMonochromeSupport @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    fun setMonochromeModeEnabled(enabled: Boolean) {
        if (enabled) {
            // Saturation 0 turns each colour into a grey of the same luminance; the hardware layer
            // draws the children offscreen and composites them through this paint.
            val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }
            setLayerType(LAYER_TYPE_HARDWARE, paint)
        } else {
            // Dropping the layer also drops its filter, restoring colour.
            setLayerType(LAYER_TYPE_NONE, null)
        }
    }
}
