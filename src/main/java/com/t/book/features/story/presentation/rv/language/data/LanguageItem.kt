/*
 * Row model for one entry of a RecyclerView language list, carrying a language name and whether it
 * is selected.
 */
package com.t.book.features.story.presentation.rv.language.data

import com.t.book.core.presentation.base.recyclerview.items.RecyclerViewItem
import com.t.book.features.story.presentation.rv.language.LanguageAdapter

class LanguageItem(val languageName: String, val isSelected: Boolean) : LanguageAdapter.ViewItem {

    override fun getViewType(): Int = 1

    /**
     * Any two LanguageItem instances count as the same row, so diffing then relies on
     * isSameContent comparing name and selection.
     */
    override fun isSame(another: RecyclerViewItem): Boolean = another is LanguageItem

    override fun isSameContent(another: RecyclerViewItem): Boolean {
        if (another !is LanguageItem) return false
        if (languageName != another.languageName) return false
        return isSelected == another.isSelected
    }

    override fun getChangePayload(another: RecyclerViewItem): Any = false

}
