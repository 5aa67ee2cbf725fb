/*
 * Shows one collectible cell. Glide loads the item's image file from the story's folder in app
 * storage, fitted to the icon and given rounded corners. Until every collectible of the item is
 * found, a found/total label and a dimming colour filter mark the cell. Taps go to the optional
 * Contract together with the bound item.
 */
package com.t.book.features.collectibles.presentation.rv

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.t.book.core.theme.R
import com.t.book.features.collectibles.databinding.CollectiblesItemBinding
import com.t.book.features.collectibles.presentation.rv.data.CollectibleItem

import java.io.File

class CollectiblesViewHolder(
    private val mBinding: CollectiblesItemBinding, private val mContract: Contract?, private val mStoryId: Int
) : RecyclerView.ViewHolder(mBinding.root) {
    companion object {
        fun newInstance(
            inflater: LayoutInflater,
            parent: ViewGroup,
            contract: Contract?,
            mStoryId: Int
        ) = CollectiblesViewHolder(
            CollectiblesItemBinding.inflate(inflater, parent, false), contract, mStoryId
        )
    }

    fun bind(item: CollectibleItem) {
        // Set on every bind so a reused holder reports the item it currently shows.
        mBinding.icon.setOnClickListener { mContract?.onClick(item) }

        val requestOptions = RequestOptions()
            .fitCenter()
            .override(mBinding.icon.width, mBinding.icon.height)
            .transform(RoundedCorners(mBinding.root.context.resources.getDimension(R.dimen._24sdp).toInt()))

        Glide.with(mBinding.root.context).load(File(getItemImagePath(mBinding.root.context, item.image, mStoryId)))
            .apply(requestOptions)
            .into(mBinding.icon)

        // A fully collected item shows no label and full colour, while 3 of 5 found shows "3/5"
        // over a dimmed icon.
        if (item.findCollectiblesSize == item.collectiblesSize) {
            mBinding.label.text = ""
            // Clearing matters because a recycled holder may still carry the filter from an
            // incomplete item.
            mBinding.icon.clearColorFilter()
        } else {
            mBinding.label.text =
                "${item.findCollectiblesSize}/${item.collectiblesSize}"
            mBinding.icon.colorFilter = ColorMatrixColorFilter(getItemColorMatrix())
        }
    }

    private fun getItemImagePath(context: Context, image: String, storyId: Int) : String {
        // Example: storyId 4 and image "key.png" give <filesDir>/resources/4/assets/items/key.png.
        return context.filesDir.toString() + File.separator + "resources" + File.separator + storyId + "/assets/items/$image"
    }

    private fun getItemColorMatrix(): ColorMatrix {
        val colorMatrix = ColorMatrix()

        // change saturation
        colorMatrix.setSaturation(.5f)
        // Applied after the half saturation, this scales red, green and blue to 30% and keeps
        // alpha, so a channel left at 200 ends at 60.
        val scaleMatrix = ColorMatrix(
            floatArrayOf(
                .3f, 0F, 0F, 0F, 0F,
                0F, .3f, 0F, 0F, 0F,
                0F, 0F, .3f, 0F, 0F,
                0F, 0F, 0F, 1F, 0F
            )
        )
        // Concat the two matrices
        colorMatrix.postConcat(scaleMatrix)
        return colorMatrix
    }

    interface Contract {
        fun onClick(item: CollectibleItem)
    }
}
