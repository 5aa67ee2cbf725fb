/*
 * Holds one color int together with an Android Point and Rect.
 */
package com.t.book.core.model.model.coloring

import android.graphics.Point
import android.graphics.Rect

data class HistoryItem(
    val color: Int,
    val point: Point,
    val rect: Rect
)
