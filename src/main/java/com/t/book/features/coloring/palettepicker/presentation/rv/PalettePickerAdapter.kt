/*
 * Builds palette rows for a RecyclerView from the items held by the base adapter, and passes the
 * palette and lock bitmaps it was constructed with to every row holder it creates. Creation and
 * binding both dispatch on view type. PALETTE rows get a PalettePickerViewHolder bound to a
 * PalettePickerItem, and any other type falls back to the base adapter.
 */
package com.t.book.features.coloring.palettepicker.presentation.rv

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.t.book.core.presentation.base.recyclerview.BaseRecyclerViewAdapter
import com.t.book.core.presentation.base.recyclerview.items.RecyclerViewItem
import com.t.book.features.coloring.palettepicker.presentation.rv.data.PalettePickerItem

internal class PalettePickerAdapter(
    private val paletteBitmap: Bitmap,
    private val lockedBitmap: Bitmap,
) : BaseRecyclerViewAdapter<PalettePickerAdapter.ViewItem>() {

    class ViewType {
        companion object {
            const val PALETTE = 1
        }
    }

    interface ViewItem : RecyclerViewItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            ViewType.PALETTE -> {
                // mInflater is inherited and must be non-null here, or the !! throws a
                // NullPointerException.
                return PalettePickerViewHolder.newInstance(mInflater!!, parent, paletteBitmap, lockedBitmap)
            }
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts assume that a PALETTE position holds a PalettePickerItem and a holder made by
        // onCreateViewHolder for that type.
        when (getItemViewType(position)) {
            ViewType.PALETTE -> {
                (holder as PalettePickerViewHolder).bind(getItem(position) as PalettePickerItem)
            }
            else -> {
                super.onBindViewHolder(holder, position)
            }
        }
    }
}
