/*
 * Lays cells out as a horizontal grid of two rows and gives every cell a fixed width and height.
 * It reports no scrolling in either direction, while smoothScrollToPosition still starts a
 * ForceHorizontalLinearSmoothScroller aimed at the requested position.
 */
package com.t.book.features.collectibles.presentation.rv

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.t.book.core.presentation.base.recyclerview.ForceHorizontalLinearSmoothScroller

class CollectiblesHorizontalLayoutManager(
    context: Context, private val itemWidth: Int, private val itemHeight: Int
) : GridLayoutManager(context, 2, HORIZONTAL, false) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val smoothScroller = ForceHorizontalLinearSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    /**
     * RecyclerView consults this for each child's params, so writing the fixed size into them and
     * returning true makes every cell itemWidth by itemHeight.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        lp?.width = itemWidth
        lp?.height = itemHeight
        return true
    }

    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false
}
