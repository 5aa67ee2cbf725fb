/*
 * Holds the data for one row of the legacy tutorial list (optional title, description, image and a
 * last-row flag) and reports itself to the adapter as view type 1.
 */
package com.t.book.features.tutoriallegacy.presentation.rv.data

import android.graphics.Bitmap
import com.t.book.core.presentation.base.recyclerview.items.RecyclerViewItem
import com.t.book.features.tutoriallegacy.presentation.rv.TutorialLegacyAdapter

data class TutorialLegacyItem(
    val title: String?,
    val description: String,
    val imageBitmap: Bitmap,
    val isLast: Boolean
) : TutorialLegacyAdapter.ViewItem {

    override fun getViewType(): Int = 1

    /**
     * Both identity and content checks use data-class equality over all four fields, so a change
     * in any field makes the item count as a different row.
     */
    override fun isSame(another: RecyclerViewItem): Boolean {
        return this == another
    }

    override fun isSameContent(another: RecyclerViewItem): Boolean {
        return this == another
    }

    override fun getChangePayload(another: RecyclerViewItem): Any? {
        return false
    }
}
