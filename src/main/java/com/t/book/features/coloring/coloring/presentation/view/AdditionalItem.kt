/*
 * Holds a color, a bitmap, a Rect and a Point together as one immutable value.
 */
package com.t.book.features.coloring.coloring.presentation.view

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect

data class AdditionalItem(
    val color: Int,
    val bitmap: Bitmap,
    val rect: Rect,
    val point: Point,
)
