/*
 * Placeholder cell that inflates the empty layout and shows it unchanged. Binding does nothing, so
 * the cell only takes up its slot in the grid.
 */
package com.t.book.features.collectibles.presentation.rv

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.t.book.features.collectibles.databinding.EmptyCollectiblesItemBinding
import com.t.book.features.collectibles.presentation.rv.data.EmptyCollectibleItem

class EmptyCollectiblesViewHolder(
    private val mBinding: EmptyCollectiblesItemBinding
) : RecyclerView.ViewHolder(mBinding.root) {
    companion object {
        fun newInstance(
            inflater: LayoutInflater,
            parent: ViewGroup
        ) = EmptyCollectiblesViewHolder(EmptyCollectiblesItemBinding.inflate(inflater, parent, false))
    }

    /**
     * The item is taken only so the adapter can call bind the same way for both cell kinds.
     */
    fun bind(item: EmptyCollectibleItem) {
    }
}
