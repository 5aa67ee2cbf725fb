/*
 * Spaces a horizontal two-row grid in pages of six items, or three columns. The first column gets
 * the start margin and the last gets the end margin. The middle column gets an equal gap on both
 * sides, so three items plus all the spacing fill parentWidth, give or take the pixel lost to
 * integer division.
 */
package com.t.book.features.collectibles.presentation.rv

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.t.book.core.theme.R

class CollectiblesItemDecoration(
    private val context: Context,
    private val parentWidth: Int,
    private val itemWidth: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = getPositionInPage(parent.getChildAdapterPosition(view))

        val startMargin = context.resources.getDimension(R.dimen._128sdp).toInt()
        val endMargin = context.resources.getDimension(R.dimen._128sdp).toInt()
        // Example: parentWidth 1000, both margins 128 and itemWidth 200 give (1000 - 256 - 600) /
        // 2 = 72 on each side of the middle column.
        val betweenMargin =
            (parentWidth - startMargin - endMargin - itemWidth * 3) / 2

        // A page holds three columns of two items each
        if (position in (0..1)) {
            outRect.left = startMargin
        } else if (position in (2..3)) {
            outRect.left = betweenMargin
            outRect.right = betweenMargin
        } else if (position in (4..5)) {
            outRect.right = endMargin
        }
    }

    /**
     * Position 7 maps to 1, the first column of the second page, while a view with no adapter
     * position gives -1 and receives no offsets.
     */
    private fun getPositionInPage(position: Int): Int = position % 6
}
