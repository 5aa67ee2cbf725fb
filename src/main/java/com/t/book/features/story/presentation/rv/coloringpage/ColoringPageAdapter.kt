/*
 * Adapter for a list of coloring pages. It creates a ColoringPageViewHolder for the COLORING_PAGE
 * view type and binds that position's ColoringPageItem to it. Any other type goes to
 * BaseRecyclerViewAdapter. The single contract given at construction is passed to every holder it
 * creates, so taps on any row reach one listener.
 */
package com.t.book.features.story.presentation.rv.coloringpage

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.t.book.core.presentation.base.recyclerview.BaseRecyclerViewAdapter
import com.t.book.core.presentation.base.recyclerview.items.RecyclerViewItem
import com.t.book.features.story.presentation.rv.coloringpage.data.ColoringPageItem

class ColoringPageAdapter(private val coloringPageContract: ColoringPageViewHolder.Contract?) :
    BaseRecyclerViewAdapter<ColoringPageAdapter.ViewItem>() {

    class ViewType {
        companion object {
            const val COLORING_PAGE = 1
        }
    }

    interface ViewItem : RecyclerViewItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.COLORING_PAGE) {
            // mInflater comes from the base adapter and must be non-null by the time holders are
            // created, or the !! throws.
            ColoringPageViewHolder.newInstance(mInflater!!, parent, coloringPageContract)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ViewType.COLORING_PAGE) {
            (holder as ColoringPageViewHolder).bind(
                getItem(position) as ColoringPageItem
            )
        } else {
            super.onBindViewHolder(holder, position)
        }
    }
}
