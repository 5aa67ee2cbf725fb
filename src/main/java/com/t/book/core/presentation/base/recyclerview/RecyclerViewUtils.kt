package com.t.book.core.presentation.base.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.t.book.core.presentation.base.recyclerview.items.RecyclerViewItem

enum class Direction { NEXT, BACK }

fun BaseRecyclerViewAdapter<*>.applyDiffUtil(newList: List<RecyclerViewItem>) {
    val oldList = items
    val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = oldList[oldPosition].isSame(newList[newPosition])
        override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
            oldList[oldPosition].isSameContent(newList[newPosition])
        override fun getChangePayload(oldPosition: Int, newPosition: Int) =
            oldList[oldPosition].getChangePayload(newList[newPosition])
    })
    items = newList
    diff.dispatchUpdatesTo(this)
}

/**
 * Scrolls to the target's start even when the layout manager says it cannot scroll horizontally.
 */
class ForceHorizontalLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

    override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int {
        val layoutManager = layoutManager ?: return 0
        val params = view.layoutParams as RecyclerView.LayoutParams
        return calculateDtToFit(
            layoutManager.getDecoratedLeft(view) - params.leftMargin,
            layoutManager.getDecoratedRight(view) + params.rightMargin,
            layoutManager.paddingLeft,
            layoutManager.width - layoutManager.paddingRight,
            snapPreference
        )
    }
}

/**
 * A RecyclerView whose screens ask whether a scroll is still moving it; whether the user can drag it is up to its
 * layout manager (the palette picker is swiped, the tutorial and collectibles lists scroll only from code).
 */
class NoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /** True while a programmatic (smooth) scroll is still moving the list. */
    val isScrollInProgress: Boolean
        get() = scrollState != SCROLL_STATE_IDLE
}
