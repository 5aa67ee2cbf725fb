/*
 * Builds the tutorial page list: view type TUTORIAL gets a TutorialLegacyViewHolder bound to a
 * TutorialLegacyItem, and any other type goes to the base adapter. The seen flag, both callbacks,
 * the width and the language are taken once in the constructor and passed unchanged to every
 * tutorial holder, so all pages share the same behaviour and size.
 */
package com.t.book.features.tutoriallegacy.presentation.rv

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.t.book.core.model.model.Language
import com.t.book.core.presentation.base.recyclerview.BaseRecyclerViewAdapter
import com.t.book.core.presentation.base.recyclerview.items.RecyclerViewItem
import com.t.book.features.tutoriallegacy.presentation.rv.data.TutorialLegacyItem

class TutorialLegacyAdapter(
    val isTutorialSeen: Boolean,
    val onButtonClicked: () -> Unit,
    val onCloseButtonClicked: () -> Unit,
    val requiredWidth: Int,
    val language: Language
) : BaseRecyclerViewAdapter<TutorialLegacyAdapter.ViewItem>() {

    interface ViewItem : RecyclerViewItem

    /**
     * Holds the view type ids that onCreateViewHolder and onBindViewHolder switch on.
     */
    class ViewType {
        companion object {
            const val TUTORIAL = 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewType.TUTORIAL -> {
                // mInflater must already be set by the base adapter here, or the !! throws a
                // NullPointerException.
                TutorialLegacyViewHolder.newInstance(
                    inflater = mInflater!!, parent = parent, isTutorialSeen = isTutorialSeen,
                    onButtonClicked = onButtonClicked, onCloseButtonClicked = onCloseButtonClicked,
                    requiredWidth = requiredWidth, language = language
                )
            }

            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The same type id decides both the holder kind and the item cast, so a TUTORIAL holder
        // always receives a TutorialLegacyItem.
        val itemType = getItemViewType(position)
        when (itemType) {
            ViewType.TUTORIAL -> {
                holder as TutorialLegacyViewHolder
                // Any item whose view type is TUTORIAL must be a TutorialLegacyItem, or this cast
                // throws ClassCastException.
                val entity = getItem(position) as TutorialLegacyItem
                holder.bind(entity)
            }

            else -> {
                super.onBindViewHolder(holder, position)
            }
        }
    }
}
