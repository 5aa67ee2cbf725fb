/*
 * Models one palette row for the adapter. isSame matches two items by id alone, while
 * isSameContent also requires an equal colors list, compared element by element in order, and an
 * equal name. Any other item type compares false in both.
 */
package com.t.book.features.coloring.palettepicker.presentation.rv.data

import com.t.book.core.presentation.base.recyclerview.items.RecyclerViewItem
import com.t.book.features.coloring.palettepicker.presentation.rv.PalettePickerAdapter

internal class PalettePickerItem(val id: Int, val colors: List<String>, val name: String) : PalettePickerAdapter.ViewItem {

    override fun isSame(another: RecyclerViewItem): Boolean {
        another as? PalettePickerItem ?: return false
        return id == another.id
    }

    override fun isSameContent(another: RecyclerViewItem): Boolean {
        another as? PalettePickerItem ?: return false
        if (id != another.id) return false
        if (colors != another.colors) return false
        if (name != another.name) return false
        return true
    }

    override fun getChangePayload(another: RecyclerViewItem): Any? {
        return false
    }

    override fun getViewType(): Int = PalettePickerAdapter.ViewType.PALETTE
}
