package com.t.book.core.presentation.base.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.t.book.core.presentation.base.recyclerview.items.RecyclerViewItem

/**
 * Items are replaced with applyDiffUtil. Subclasses build the holders of their view types and use
 * mInflater, which is set once the adapter is attached to a RecyclerView.
 */
abstract class BaseRecyclerViewAdapter<T : RecyclerViewItem> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected var mInflater: LayoutInflater? = null

    var items: List<RecyclerViewItem> = listOf()

    fun getItem(position: Int): RecyclerViewItem = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].getViewType()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mInflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw IllegalArgumentException("Unknown view type $viewType")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
