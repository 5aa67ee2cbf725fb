/*
 * Draws the text twice: a normal fill pass, then a black stroke pass over it, restoring the paint
 * afterward.
 */
package com.t.book.core.presentation.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

import androidx.appcompat.widget.AppCompatTextView

import com.t.book.core.theme.R

class TextViewOutline(context: Context) : AppCompatTextView(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val textColor = context.getColor(R.color.black)
        val paint = paint
        paint.style = Paint.Style.STROKE
        // The stroke scales with text size, so 50px text gets a 2px outline.
        paint.strokeWidth = paint.textSize * 0.04f

        //save the old textColor
        val inactiveColors = paint.color

        //draw with outline textColor
        setTextColor(textColor)
        super.onDraw(canvas)

        //return to old textColor after draw
        setTextColor(inactiveColors)
        // Reset to fill so the first pass of the next draw fills the glyphs again.
        paint.style = Paint.Style.FILL
    }
}
