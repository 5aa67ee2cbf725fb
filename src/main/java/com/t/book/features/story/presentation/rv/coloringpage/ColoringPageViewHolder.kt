/*
 * Shows one coloring page as a card. bind tints the card when the item is selected and loads the
 * page preview and text preview from local file paths with Glide. It then routes taps back through
 * the optional Contract. newInstance inflates the item layout without attaching it, leaving
 * RecyclerView to add it.
 */
package com.t.book.features.story.presentation.rv.coloringpage

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.t.book.core.theme.R
import com.t.book.features.story.databinding.CcoloringPageItemBinding
import com.t.book.features.story.presentation.rv.coloringpage.data.ColoringPageItem

import java.io.File

class ColoringPageViewHolder(
    private val mBinding: CcoloringPageItemBinding,
    private val contract: Contract?
) : RecyclerView.ViewHolder(mBinding.root) {

    interface Contract {
        fun onClick(item: ColoringPageItem)
    }

    fun bind(item: ColoringPageItem) {
        // Both branches set the background because a recycled holder may still carry the previous
        // item's orange tint.
        if (item.isSelected) {
            mBinding.root.setCardBackgroundColor(mBinding.root.context.getColor(R.color.orange))
        } else {
            mBinding.root.setCardBackgroundColor(Color.TRANSPARENT)
        }
        // One option set, with corners rounded by the _4sdp dimension converted to pixels, serves
        // both image loads.
        val options = RequestOptions().fitCenter()
            .transform(RoundedCorners(mBinding.root.context.resources.getDimensionPixelSize(R.dimen._4sdp)))
            .transform()
        Glide
            .with(mBinding.root.context)
            .load(File(item.previewPath))
            .apply(options)
            .into(mBinding.preview)
        Glide
            .with(mBinding.root.context)
            .load(File(item.textPreviewPath))
            .apply(options)
            .into(mBinding.textPreview)
        // The listener is replaced on every bind so a reused holder reports the item it currently
        // shows; with a null contract taps do nothing.
        mBinding.root.setOnClickListener {
            contract?.onClick(item)
        }
    }

    companion object {
        fun newInstance(inflater: LayoutInflater, parent: ViewGroup, contract: Contract?): ColoringPageViewHolder {
            return ColoringPageViewHolder(CcoloringPageItemBinding.inflate(inflater, parent, false), contract)
        }
    }
}
