/*
 * A placeholder slot in the collectibles list, shown as view type 2 and known only by its id.
 */
package com.t.book.features.collectibles.presentation.rv.data

import com.t.book.core.presentation.base.recyclerview.items.RecyclerViewItem
import com.t.book.features.collectibles.presentation.rv.CollectiblesAdapter

data class EmptyCollectibleItem(val id: Int) : CollectiblesAdapter.ViewItem {
    /**
     * Data class equality compares only id, so matching ids mean the same item and the same
     * content.
     */
    override fun isSame(another: RecyclerViewItem): Boolean =
        this == another

    override fun isSameContent(another: RecyclerViewItem): Boolean =
        this == another

    override fun getChangePayload(another: RecyclerViewItem): Any = false

    override fun getViewType() = 2
}
