/*
 * Draws wrapped text onto a Canvas at an (x, y) offset through a StaticLayout. It reuses a layout
 * from StaticLayoutCache when one is found under the same text and settings, and builds a new one
 * otherwise.
 */
@file:JvmName("CanvasTextUtilsKt")

package com.t.book.features.coloring.coloring.presentation.view

import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils

fun Canvas.drawMultilineText(
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    x: Float,
    y: Float,
    start: Int = 0,
    end: Int = text.length,
    alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER,
    spacingMult: Float = 1f,
    spacingAdd: Float = 0f,
    includePad: Boolean = false,
    ellipsizedWidth: Int = width,
    ellipsize: TextUtils.TruncateAt? = null,
) {
    // The key joins every layout input with dashes, so a change to any of them, including the
    // paint's string form, looks up a different cache entry.
    val key = text.toString() + "-" + start + "-" + end + "-" + textPaint + "-" + width + "-" +
        alignment + "-" + spacingMult + "-" + spacingAdd + "-" + includePad + "-" +
        ellipsizedWidth + "-" + ellipsize


    val staticLayout = StaticLayoutCache.get(key)
        ?: StaticLayout.Builder.obtain(text, start, end, textPaint, width)
            .setAlignment(alignment)
            .setLineSpacing(spacingAdd, spacingMult)
            .setIncludePad(includePad)
            .setEllipsizedWidth(ellipsizedWidth)
            .setEllipsize(ellipsize)
            .build()
    staticLayout.draw(this, x, y)
}

private fun StaticLayout.draw(canvas: Canvas, x: Float, y: Float) {
    // Saving first and restoring to that count in finally undoes the translate even if drawing
    // throws, so later drawing on this canvas is not shifted by (x, y).
    val saveCount = canvas.save()
    canvas.translate(x, y)
    try {
        draw(canvas)
    } finally {
        canvas.restoreToCount(saveCount)
    }
}
