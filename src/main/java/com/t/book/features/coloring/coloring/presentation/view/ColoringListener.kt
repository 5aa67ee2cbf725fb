/*
 * Callback reporting a history position together with the history's total size.
 */
package com.t.book.features.coloring.coloring.presentation.view

interface ColoringListener {
    fun onHistoryChanged(historyIndex: Int, historySize: Int)
}
