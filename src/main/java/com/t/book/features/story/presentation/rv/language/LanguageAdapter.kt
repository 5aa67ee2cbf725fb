/*
 * Adapter for a row of language choices. It creates a LanguageViewHolder for the LANGUAGE view
 * type and binds that position's LanguageItem to it. Any other type falls back to
 * BaseRecyclerViewAdapter. The contract and assetsManager given at construction are handed to
 * every holder, so all rows share one click listener and one asset source.
 */
package com.t.book.features.story.presentation.rv.language

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.t.book.core.presentation.AssetsManager
import com.t.book.core.presentation.base.recyclerview.BaseRecyclerViewAdapter
import com.t.book.core.presentation.base.recyclerview.items.RecyclerViewItem
import com.t.book.features.story.presentation.rv.language.data.LanguageItem

class LanguageAdapter(
    private val languageItemContract: LanguageViewHolder.Contract?,
    private val assetsManager: AssetsManager
) : BaseRecyclerViewAdapter<LanguageAdapter.ViewItem>() {

    class ViewType {
        companion object {
            const val LANGUAGE = 1
        }
    }

    interface ViewItem : RecyclerViewItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.LANGUAGE) {
            // mInflater must already be set by the base adapter, or the !! throws; assetsManager
            // is passed on so each holder can resolve its icon.
            LanguageViewHolder.newInstance(mInflater!!, parent, languageItemContract, assetsManager)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == ViewType.LANGUAGE) {
            (holder as LanguageViewHolder).bind(
                getItem(position) as LanguageItem
            )
        } else {
            super.onBindViewHolder(holder, position)
        }
    }
}
