/*
 * Lays out tutorial pages in a horizontal row that the user cannot drag, while code can still move
 * between pages by calling smoothScrollToPosition, which hands the target to a
 * ForceHorizontalLinearSmoothScroller.
 */
package com.t.book.features.tutoriallegacy.presentation.rv

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.t.book.core.presentation.base.recyclerview.ForceHorizontalLinearSmoothScroller

internal class NoScrollLinearLayoutManager(context: Context) :
    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val linearSmoothScroller =
            ForceHorizontalLinearSmoothScroller(recyclerView.context).apply {
                targetPosition = position
            }
        startSmoothScroll(linearSmoothScroller)
    }

    /**
     * Returning false makes RecyclerView ignore horizontal drags and flings, so the user can only
     * change pages through code.
     */
    override fun canScrollHorizontally(): Boolean {
        // Disable scrolling
        return false
    }
}
