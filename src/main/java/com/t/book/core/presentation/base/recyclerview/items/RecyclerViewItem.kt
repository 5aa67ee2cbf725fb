package com.t.book.core.presentation.base.recyclerview.items

/**
 * Interface that defines a data model for recycler view items.
 */
interface RecyclerViewItem {
    /** Type of the view */
    fun getViewType(): Int

    /** Method which shows that items are same (like Object.equals()). */
    fun isSame(another: RecyclerViewItem): Boolean

    /**
     * Method to find if contents between two objects are same since [isSame] verifies only
     * for object references.
     */
    fun isSameContent(another: RecyclerViewItem): Boolean

    /** This methods should return values to change item in onBindViewHolder */
    fun getChangePayload(another: RecyclerViewItem): Any?
}
