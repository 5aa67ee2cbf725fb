package com.t.book.features.coloring.coloring.presentation.view

import android.graphics.Rect
import com.t.book.core.model.tutorial.Position
import kotlin.math.max
import kotlin.math.min

/**
 * Use this to find the necessary mask overlays
 *
 * - Properties:
 *  - xDivisions: Number of x divisions
 *  - yDivisions: Number of y divisions
 *  - boundingRect: The bounding rectangle of all masks combined
 *  - buckets: Each key is an index of the bucket. HashMap of all the masks by their respective divisions.
 *      [masksAt] retrives the key from the buckets collection
 */
data class SpatialHashMask(
    val xDivisions: Int,
    val yDivisions: Int,
    val boundingRect: Rect,
    var buckets: HashMap<Int, List<ImageData>>
) {
    /** Returns all the masks that cross the given point */
    fun masksAt(point: Position): List<ImageData> {
        // Width of one column; e.g. width 1000 with 10 divisions gives 100 px per column.
        val xFactor = (boundingRect.width()).toFloat() / xDivisions
        // Clamped so points left of or beyond the bounding rect still map to an edge column.
        val x = max(0, min(xDivisions - 1, ((point.x - boundingRect.left) / xFactor).toInt()))

        val yFactor = (boundingRect.height()).toFloat() / yDivisions
        // Same clamping on rows, so any point yields a valid row.
        val y = max(0, min(yDivisions - 1, ((point.y - boundingRect.top) / yFactor).toInt()))

        // Row-major index: row 3, column 2 with 10 columns gives 32.
        val index = y * xDivisions + x

        // Empty buckets are absent from the map, so a missing key means no masks.
        return buckets[index] ?: arrayListOf()
    }
}
