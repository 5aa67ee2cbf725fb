/*
 * Pairs a bounding Rect with the raw bytes of one image.
 */
package com.t.book.features.coloring.coloring.presentation.view

import android.graphics.Rect

data class ImageData(
    val boundingRect: Rect,
    val byteArray: ByteArray,
)
