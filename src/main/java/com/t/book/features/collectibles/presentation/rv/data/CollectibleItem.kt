/*
 * Wraps one collectible for the collectibles adapter as view type 1, and maps a StoryWord to it
 * with a null image turned into an empty string and the total and found counts attached.
 */
package com.t.book.features.collectibles.presentation.rv.data

import com.t.book.core.model.model.reading.StoryWord
import com.t.book.core.presentation.base.recyclerview.items.RecyclerViewItem
import com.t.book.features.collectibles.presentation.rv.CollectiblesAdapter

class CollectibleItem(
    val id: Int,
    val image: String,
    val collectiblesSize: Int,
    val findCollectiblesSize: Int,
) : CollectiblesAdapter.ViewItem {
    override fun isSame(another: RecyclerViewItem): Boolean =
        if (another !is CollectibleItem) false else {
            id == another.id &&
                    image == another.image &&
                    collectiblesSize == another.collectiblesSize &&
                    findCollectiblesSize == another.findCollectiblesSize
        }

    /**
     * CollectibleItem is not a data class, so this uses the default equals and holds only when
     * both refer to the same instance.
     */
    override fun isSameContent(another: RecyclerViewItem): Boolean =
        this == another

    override fun getChangePayload(another: RecyclerViewItem): Any = false

    override fun getViewType() = 1
}

fun StoryWord.toCollectiblesItem(
    collectiblesSize: Int,
    findCollectiblesSize: Int
) = CollectibleItem(
    id = id,
    image = image.orEmpty(),
    collectiblesSize = collectiblesSize,
    findCollectiblesSize = findCollectiblesSize
)
