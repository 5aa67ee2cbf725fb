/*
 * Shows one language as an icon that is fully opaque when selected and dimmed otherwise. Taps are
 * sent back through the optional Contract.
 */
package com.t.book.features.story.presentation.rv.language

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.t.book.core.model.model.Language
import com.t.book.core.presentation.AssetsManager
import com.t.book.core.presentation.localization.LanguageProvider
import com.t.book.features.story.databinding.LanguageItemBinding
import com.t.book.features.story.presentation.rv.language.data.LanguageItem

class LanguageViewHolder(
    private val mBinding: LanguageItemBinding,
    private val contract: Contract?,
    private val assetsManager: AssetsManager
) : RecyclerView.ViewHolder(mBinding.root) {

    interface Contract {
        fun onClick(item: LanguageItem)
    }

    fun bind(item: LanguageItem) {
        // The item's name is first converted to a Language; LanguageProvider then picks the icon
        // resource, using assetsManager for that lookup.
        mBinding.icon.setImageResource(LanguageProvider.getLanguageIcon(Language.fromLanguageName(item.languageName), assetsManager))
        // Alpha is set in both branches so a recycled holder does not keep the previous item's
        // opacity, e.g. 0.3 from an unselected row.
        if (item.isSelected) {
            mBinding.icon.alpha = 1.0f
        } else {
            mBinding.icon.alpha = 0.3f
        }
        mBinding.root.setOnClickListener {
            contract?.onClick(item)
        }
    }

    companion object {
        fun newInstance(
            inflater: LayoutInflater,
            parent: ViewGroup,
            contract: Contract?,
            assetsManager: AssetsManager
        ): LanguageViewHolder {
            return LanguageViewHolder(LanguageItemBinding.inflate(inflater, parent, false), contract, assetsManager)
        }
    }
}
