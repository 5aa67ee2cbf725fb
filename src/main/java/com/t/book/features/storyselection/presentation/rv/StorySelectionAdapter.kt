/*
 * Turns StoryItem rows into StoryViewHolder views on top of BaseRecyclerViewAdapter. Items report
 * ViewType.BOOK, which routes creation and binding through this class, while any other view type
 * falls back to the base class. Taps on a card reach the caller through the optional contract
 * handed to each holder.
 */
package com.t.book.features.storyselection.presentation.rv

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.t.book.core.presentation.base.recyclerview.BaseRecyclerViewAdapter
import com.t.book.core.presentation.base.recyclerview.items.RecyclerViewItem
import com.t.book.features.storyselection.presentation.rv.data.StoryItem

class StorySelectionAdapter(
    val bookItemContract: StoryViewHolder.Contract?,
) : BaseRecyclerViewAdapter<StorySelectionAdapter.ViewItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.BOOK -> {
                // mInflater comes from the base class, and the !! throws if it is still null when
                // a holder is created.
                StoryViewHolder.newInstance(mInflater!!, parent, bookItemContract)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ViewType.BOOK -> {
                (holder as StoryViewHolder).bind(item = getItem(position) as StoryItem)
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    interface ViewItem : RecyclerViewItem

    class ViewType {

        companion object {

            const val BOOK = 1

        }
    }

}
