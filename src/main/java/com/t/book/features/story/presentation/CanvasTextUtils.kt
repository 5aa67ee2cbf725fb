package com.t.book.features.story.presentation

import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils

/**
 * Draws a StaticLayout of the provided text.
 *
 * @param text the text to render
 * @param textPaint the paint with which to draw the text
 * @param width the width for wrapping and alignment
 * @param x the X position of the layout
 * @param y the Y position of the layout
 * @param start the index of the first character in the source text to render
 * @param end the index one past the last character in the source to render
 * @param alignment the alignment type of the text
 * @param spacingMult the amount to multiply the line spacing by,
 *                    or 1 to not change it
 * @param spacingAdd the amount to add to the line spacing ascent
 * @param includePad set if padding should be included for the ascent/descent
 * @param ellipsizedWidth width to ellipsize at, if ellipsize is specified
 * @param ellipsize the type of ellipsis behavior to apply
 */

fun Canvas.drawMultilineText(
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    x: Float,
    y: Float,
    start: Int = 0, end: Int = text.length,
    alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER,
    spacingMult: Float = 1f,
    spacingAdd: Float =  0f,
    includePad: Boolean = false,
    ellipsizedWidth: Int = width,
    ellipsize: TextUtils.TruncateAt? = null

) {
    // Debug logs
    println("drawMultilineText called with:")
    println("Text: \"$text\"")
    println("TextPaint: $textPaint")
    println("Width: $width")
    println("Coordinates: x=$x, y=$y")
    println("Start: $start, End: $end")
    println("Alignment: $alignment")
    println("Spacing Multiplier: $spacingMult")
    println("Spacing Add: $spacingAdd")
    println("Include Pad: $includePad")
    println("Ellipsized Width: $ellipsizedWidth")
    println("Ellipsize: $ellipsize")

    // A new layout is built on every call. setLineSpacing takes the add value first, then the
    // multiplier. With ellipsize left null, no truncation happens.
    val staticLayout = StaticLayout.Builder
        .obtain(text, start, end, textPaint, width)
        .setAlignment(alignment)
        .setLineSpacing(spacingAdd, spacingMult)
        .setIncludePad(includePad)
        .setEllipsizedWidth(ellipsizedWidth)
        .setEllipsize(ellipsize)
        .build()

    draw(staticLayout, this, x, y)
}

/**
 * Draws the StaticLayout on the given canvas.
 *
 * @param canvas the canvas to draw on
 * @param x the X drawing position
 * @param y the Y drawing position
 */
private fun draw(staticLayout: StaticLayout, canvas: Canvas, x: Float, y: Float) {
    // The translation is undone in finally, so it never carries over to later drawing on this
    // canvas, even if drawing throws.
    val saveCount = canvas.save()
    canvas.translate(x, y)
    try {
        staticLayout.draw(canvas)
    } finally {
        canvas.restoreToCount(saveCount)
    }
}
