/*
 * Horizontal, non-reversed linear layout whose canScrollHorizontally returns false, so the user
 * cannot swipe the row sideways.
 */
package com.t.book.features.story.presentation.rv.language

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class NoScrollLinearLayoutManager(context: Context) :
    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
