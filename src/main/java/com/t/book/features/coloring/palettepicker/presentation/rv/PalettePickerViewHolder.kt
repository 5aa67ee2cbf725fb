/*
 * Renders one palette row by setting its name and rebuilding a strip of swatch views, one for each
 * color string in the item. Holders come from newInstance, which inflates the row layout and keeps
 * the shared bitmaps for every bind.
 */
package com.t.book.features.coloring.palettepicker.presentation.rv

import android.graphics.Bitmap
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.t.book.core.presentation.base.widget.PalettePickerItemView
import com.t.book.core.theme.R
import com.t.book.features.coloring.databinding.PalettePickerItemBinding
import com.t.book.features.coloring.palettepicker.presentation.rv.data.PalettePickerItem

internal class PalettePickerViewHolder(
    private val mBinding: PalettePickerItemBinding,
    private val paletteBitmap: Bitmap,
    private val lockedBitmap: Bitmap,
) : RecyclerView.ViewHolder(mBinding.root) {

    fun bind(item: PalettePickerItem) {
        // One LayoutParams object is shared by all swatches in a bind, so each swatch is size by
        // size pixels.
        val size = mBinding.root.context.resources.getDimensionPixelSize(R.dimen._48sdp)
        val layoutParams = LinearLayout.LayoutParams(size, size)

        mBinding.paletteName.text = item.name
        // Holders are recycled, so swatches from a previously bound palette must be cleared, or
        // the new ones would be appended after them.
        mBinding.container.removeAllViews()
        // A non-empty string gets a # prefix before parsing, so "FF0000" becomes opaque red, and
        // parseColor throws IllegalArgumentException for text it cannot read.
        item.colors.forEach {
            // An empty color string is shown as transparent
            val color = if (it.isEmpty()) Color.TRANSPARENT else Color.parseColor("#$it")
            // TODO check this locked
            mBinding.container.addView(PalettePickerItemView(mBinding.root.context, color, false, paletteBitmap), layoutParams)
        }
    }


    companion object {
        fun newInstance(inflater: LayoutInflater, parent: ViewGroup, paletteBitmap: Bitmap, lockedBitmap: Bitmap): PalettePickerViewHolder {
            // The view is not attached here because RecyclerView adds it to the parent itself.
            val mBinding = PalettePickerItemBinding.inflate(inflater, parent, false)
            return PalettePickerViewHolder(mBinding, paletteBitmap, lockedBitmap)
        }
    }
}
