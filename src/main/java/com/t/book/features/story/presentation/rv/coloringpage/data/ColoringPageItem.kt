/*
 * Immutable row model for one coloring page: its page number, selection flag and two image file
 * paths, plus the comparison hooks RecyclerViewItem requires.
 */
package com.t.book.features.story.presentation.rv.coloringpage.data

import com.t.book.core.presentation.base.recyclerview.items.RecyclerViewItem
import com.t.book.features.story.presentation.rv.coloringpage.ColoringPageAdapter

class ColoringPageItem(
    val page: Int,
    val isSelected: Boolean,
    val previewPath: String,
    val textPreviewPath: String
) : ColoringPageAdapter.ViewItem {

    override fun getViewType(): Int = ColoringPageAdapter.ViewType.COLORING_PAGE

    /**
     * Any two ColoringPageItems count as the same row. A change of page, selection or path
     * therefore shows up only as changed content of that row.
     */
    override fun isSame(another: RecyclerViewItem): Boolean {
        return another is ColoringPageItem
    }

    /**
     * Content matches only when all four fields are equal; toggling selection alone makes it
     * differ.
     */
    override fun isSameContent(another: RecyclerViewItem): Boolean {
        if (another !is ColoringPageItem) return false

        if (page != another.page) return false
        if (isSelected != another.isSelected) return false
        if (previewPath != another.previewPath) return false
        if (textPreviewPath != another.textPreviewPath) return false

        return true
    }

    override fun getChangePayload(another: RecyclerViewItem): Any? {
        return false
    }
}
