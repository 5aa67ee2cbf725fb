/*
 * Adds horizontal spacing around story cards. The first card gets a wide left margin, the last a
 * wide right margin, and inner cards get equal gaps on both sides, while a single-item list gets
 * no offsets at all.
 */
package com.t.book.features.storyselection.presentation.rv

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.t.book.core.theme.R

class StorySelectionItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)

        // With one item, nothing is set, so the lone card keeps zero offsets on both sides.
        if (state.itemCount == 1) {
            return
        }

        if (itemPosition == 0) {
            outRect.left = context.resources.getDimension(R.dimen._72sdp).toInt()
            outRect.right = context.resources.getDimension(R.dimen._24sdp).toInt()
        } else if (itemPosition == state.itemCount - 1) {
            outRect.left = context.resources.getDimension(R.dimen._24sdp).toInt()
            outRect.right = context.resources.getDimension(R.dimen._72sdp).toInt()
        } else {
            outRect.left = context.resources.getDimension(R.dimen._24sdp).toInt()
            outRect.right = context.resources.getDimension(R.dimen._24sdp).toInt()
        }
    }

}
