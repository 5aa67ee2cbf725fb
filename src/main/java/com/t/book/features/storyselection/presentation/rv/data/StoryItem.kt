/*
 * Describes one story card for the adapter, where id decides identity and all four fields decide
 * whether the content changed.
 */
package com.t.book.features.storyselection.presentation.rv.data

import com.t.book.core.presentation.base.recyclerview.items.RecyclerViewItem
import com.t.book.features.storyselection.presentation.rv.StorySelectionAdapter

data class StoryItem(
    val id: Int,
    val bookLabel: String,
    val bookCoverPath: String,
    val subscribable: Boolean?
) : StorySelectionAdapter.ViewItem {

    /**
     * BOOK routes this item to StoryViewHolder in StorySelectionAdapter.
     */
    override fun getViewType(): Int = StorySelectionAdapter.ViewType.BOOK

    override fun isSame(another: RecyclerViewItem): Boolean {
        return another is StoryItem && id == another.id
    }

    /**
     * Example: the same id with a new cover path makes isSame true but isSameContent false.
     */
    override fun isSameContent(another: RecyclerViewItem): Boolean {
        if (another !is StoryItem) return false

        if (id != another.id) return false
        if (bookLabel != another.bookLabel) return false
        if (bookCoverPath != another.bookCoverPath) return false
        if (subscribable != another.subscribable) return false

        return true
    }

    override fun getChangePayload(another: RecyclerViewItem): Any? {
        return false
    }

}
