/*
 * Builds grid cells for two kinds of entries: collectible cells and empty placeholder cells. The
 * view type picks the holder class at creation and the matching cast at binding. Any other view
 * type falls back to BaseRecyclerViewAdapter. Every collectible holder gets the click contract and
 * storyId when it is created.
 */
package com.t.book.features.collectibles.presentation.rv

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.t.book.core.presentation.base.recyclerview.BaseRecyclerViewAdapter
import com.t.book.core.presentation.base.recyclerview.items.RecyclerViewItem
import com.t.book.features.collectibles.presentation.rv.data.CollectibleItem
import com.t.book.features.collectibles.presentation.rv.data.EmptyCollectibleItem

class CollectiblesAdapter(
    val collectiblesItemContract: CollectiblesViewHolder.Contract? = null,
    val storyId: Int
) : BaseRecyclerViewAdapter<CollectiblesAdapter.ViewItem>() {
    /**
     * These view type codes drive the casts in onBindViewHolder, so the type reported for a
     * position must match the class of the item there.
     */
    class ViewType {
        companion object {
            const val COLLECTIBLE = 1
            const val EMPTY_COLLECTIBLE = 2
        }
    }

    interface ViewItem : RecyclerViewItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // mInflater comes from the base adapter and is asserted non-null, so it must be set
            // before RecyclerView asks for holders.
            ViewType.COLLECTIBLE -> CollectiblesViewHolder.newInstance(mInflater!!, parent, collectiblesItemContract, storyId)
            ViewType.EMPTY_COLLECTIBLE -> EmptyCollectiblesViewHolder.newInstance(mInflater!!, parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ViewType.COLLECTIBLE -> (holder as CollectiblesViewHolder).bind(
                getItem(
                    position
                ) as CollectibleItem
            )
            ViewType.EMPTY_COLLECTIBLE -> (holder as EmptyCollectiblesViewHolder).bind(
                getItem(
                    position
                ) as EmptyCollectibleItem
            )
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
